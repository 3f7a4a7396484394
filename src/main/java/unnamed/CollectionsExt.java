package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CollectionsExt {
    /** A new mutable copy of the collection. */
    public static List toMutableList(Collection collection) {
        return new ArrayList(collection);
    }
}
