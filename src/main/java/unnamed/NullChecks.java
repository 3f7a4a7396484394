/*
 * Always throws a NullPointerException carrying the message and never returns normally.
 */
package unnamed;

public final class NullChecks {
    public static void throwNull(String message) {
        throw new NullPointerException(message);
    }
}
