package unnamed;

public class CommonUtils {
    // a*t + b*(1-u); with t == u, a linear blend from b to a.
    public static float blend(float a, float t, float b, float u) {
        return a * t + b * (1.0f - u);
    }

    /** The theme's integer for attr, or def when the theme has none. */
    public static int resolveInteger(android.content.Context context, int attr, int def) {
        android.util.TypedValue value = new android.util.TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) && value.type == android.util.TypedValue.TYPE_INT_DEC ? value.data : def;
    }

    /** The interpolator resource the theme gives for attr, or def when the theme has none. */
    public static android.animation.TimeInterpolator resolveInterpolator(android.content.Context context, int attr, android.animation.TimeInterpolator def) {
        android.util.TypedValue value = new android.util.TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true) || value.resourceId == 0) {
            return def;
        }
        return android.view.animation.AnimationUtils.loadInterpolator(context, value.resourceId);
    }

    /** The JDK's parameters of a NIST curve. */
    public static java.security.spec.ECParameterSpec toEcParameterSpec(CurveType curve) throws java.security.GeneralSecurityException {
        java.security.AlgorithmParameters parameters = java.security.AlgorithmParameters.getInstance("EC");
        parameters.init(new java.security.spec.ECGenParameterSpec(curve.stdName));
        return parameters.getParameterSpec(java.security.spec.ECParameterSpec.class);
    }
}
