/*
 * Converts video orientation codes 1 to 4 into rotations in degrees.
 */
package unnamed;

/** Video orientations 1-4 (0°, 90°, 180°, 270°). */
public final class SizeUtils {
    public static int degreesOf(int orientation) {
        // Code 2 gives (2 - 1) × 90 = 90.
        return (orientation - 1) * 90;
    }
}
