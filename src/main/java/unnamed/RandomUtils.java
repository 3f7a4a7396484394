package unnamed;

/** Small value helpers. */
public final class RandomUtils {
    /** The ordinals 1..count of an enum-like int set, e.g. {1, 2, 3, 4} for 4. */
    public static int[] enumValues(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    /** r.nextFloat() * mul - sub; (2, 1) gives [-1, 1). */
    public static float nextFloat(java.util.Random r, float mul, float sub) {
        return r.nextFloat() * mul - sub;
    }
}
