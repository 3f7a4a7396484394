package unnamed;

public class CommonUtils {
    // a*t + b*(1-u); with t == u, a linear blend from b to a.
    public static float blend(float a, float t, float b, float u) {
        return a * t + b * (1.0f - u);
    }
}
