package unnamed;

/** Fonts of the app; configUrl lists the fonts that can be downloaded. */
public final class TypefaceCache {
    public static String configUrl;
}
