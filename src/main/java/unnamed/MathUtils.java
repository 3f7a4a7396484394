package unnamed;

/** Small arithmetic helpers. */
public final class MathUtils {
    /** a * b / c + d. */
    public static float mulDivAdd(float a, float b, float c, float d) {
        return a * b / c + d;
    }
}
