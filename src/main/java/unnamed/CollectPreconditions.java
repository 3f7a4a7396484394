/*
 * Argument checks that throw with a message naming the bad value.
 */
package unnamed;

public final class CollectPreconditions {
    /**
     * Returns value unchanged for inline use; 0 passes, -1 throws.
     */
    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /**
     * Key is checked first, so a null key with a null value reports the key.
     */
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
