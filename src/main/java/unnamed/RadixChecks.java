/*
 * Throws IllegalArgumentException for a radix outside Character.MIN_RADIX to MAX_RADIX, e.g. 1 or
 * 37.
 */
package unnamed;

public final class RadixChecks {
    /** Radixes 2 to 36 are accepted. */
    public static void checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
    }
}
