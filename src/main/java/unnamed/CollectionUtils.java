/*
 * Small list factories. Empty input yields the shared EmptyList or a new ArrayList, non-empty
 * input yields a fixed view or a mutable copy, and compactList swaps lists of size 0 or 1 for
 * compact forms.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class CollectionUtils
        extends CollectionsBase {

    public static List asReadOnlyList(Object... elements) {
        if (elements.length > 0) {
            // Arrays.asList is fixed-size and backed by the varargs array, so set() writes through
            // to the array and add or remove throws.
            return Arrays.asList(elements);
        }
        return EmptyList.INSTANCE;
    }

    public static ArrayList arrayListOf(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(new ArrayCollection(elements, true));
    }

    public static ArrayList mutableListOf(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList();
        }
        return new ArrayList(new ArrayCollection(elements, true));
    }


    public static final List compactList(List list) {
        int size = list.size();
        if (size != 0) {
            // A list of size 1 becomes a one-element list from listOfOne; a list of two or more is
            // returned unchanged.
            return size != 1 ? list : CollectionsBase.listOfOne(list.get(0));
        }
        return EmptyList.INSTANCE;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
