/*
 * Walks an ElementArray's values from the current index up to its size. It checks for concurrent
 * changes before each step, records the slot it returns, and runs the base class's post-step hook;
 * past the end it reports no such element through CollectionErrors.
 */
package unnamed;

import java.util.Iterator;

public final class ArrayIterator extends BaseArrayIterator implements Iterator, IteratorMarker {
    public ArrayIterator(ElementArray elements) {
        super(elements);
    }

    @Override
    public final Object next() {
        checkForComodification();
        int i = this.index;
        ElementArray elements = (ElementArray) this.owner;
        if (i < elements.size) {
            this.index = i + 1;
            this.lastIndex = i;
            Object[] values = elements.values;
            Object obj = values[this.lastIndex];
            afterNext();
            return obj;
        }
        CollectionErrors.noSuchElement();
        return null;
    }
}
