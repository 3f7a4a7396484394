package unnamed;

import android.graphics.Color;

/** Colour contrast as WCAG 2 defines it. */
public final class ContrastUtils {
    public static int setAlphaComponent(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }

    /** The contrast ratio of two colours, from 1 (same luminance) to 21 (black on white). */
    public static double calculateContrast(int foreground, int background) {
        double l1 = luminance(foreground) + 0.05;
        double l2 = luminance(background) + 0.05;
        return Math.max(l1, l2) / Math.min(l1, l2);
    }

    private static double luminance(int color) {
        return 0.2126 * channel(Color.red(color)) + 0.7152 * channel(Color.green(color))
                + 0.0722 * channel(Color.blue(color));
    }

    private static double channel(int value) {
        double c = value / 255.0;
        return c <= 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }
}
