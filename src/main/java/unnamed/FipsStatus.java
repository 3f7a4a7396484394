package unnamed;

/** FipsCompat under the names the legacy serializations use. */
public final class FipsStatus {
    public static boolean isSupported(int kind) {
        return FipsCompat.isBoringCryptoCompatible(kind);
    }

    public static boolean isCompatible(int kind) {
        return FipsCompat.isCompatible(kind);
    }
}
