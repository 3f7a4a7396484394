/*
 * Each method throws a new exception without a message and never returns normally.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Throws the common exceptions. */
public final class ExceptionUtils {
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void unsupportedOperation() {
        throw new UnsupportedOperationException();
    }
}
