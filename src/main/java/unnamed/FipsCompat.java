package unnamed;

/**
 * Whether an algorithm may run. kind 1: one with no FIPS requirement; 2: one that needs the
 * BoringCrypto module in FIPS mode. This build is never restricted to FIPS, so both may.
 */
public final class FipsCompat {
    private static final boolean FIPS_ONLY = false;

    public static boolean isCompatible(int kind) {
        return !FIPS_ONLY;
    }

    public static boolean isBoringCryptoCompatible(int kind) {
        return !FIPS_ONLY;
    }
}
