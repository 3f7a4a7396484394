package unnamed;

import java.util.Arrays;

/** A growable array of elements; modCount counts the changes, so iterators can notice them. */
public class ElementArray {
    public Object[] values;
    public int size;
    public int modCount;

    public ElementArray(Object... values) {
        this.values = values;
        this.size = values.length;
    }

    public void add(Object element) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2 + 1);
        }
        values[size++] = element;
        modCount++;
    }
}
