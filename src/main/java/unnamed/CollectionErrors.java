package unnamed;

import java.util.NoSuchElementException;

/** Errors thrown by the collection helpers. */
public final class CollectionErrors {
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
