/*
 * Throws IllegalStateException or IllegalArgumentException with the given message; neither method
 * returns normally.
 */
package unnamed;

public final class ErrorHelper {
    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failInput(String message) {
        throw new IllegalArgumentException(message);
    }
}
