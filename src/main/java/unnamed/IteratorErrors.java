package unnamed;

import java.util.Iterator;

/** Builds the exception for an element found where none was expected. */
public final class IteratorErrors {
    public static RuntimeException unexpectedElement(Iterator iterator) {
        return new IllegalArgumentException("expected no elements but found: " + iterator.next());
    }

    public static RuntimeException unexpected(Iterator iterator) {
        return unexpectedElement(iterator);
    }
}
