package unnamed;

import java.util.Collections;
import java.util.List;

/** Shared list factories of the collection helpers. */
public abstract class CollectionsBase {
    /** An immutable list holding only element. */
    public static List listOfOne(Object element) {
        return Collections.singletonList(element);
    }
}
