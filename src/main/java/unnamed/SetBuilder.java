/*
 * Collects elements without duplicates in the order they were first added. contents keeps that
 * order, and hashTable, an open-addressed table with linear probing, finds duplicates.
 */
package unnamed;

import java.util.Arrays;

/** Collects distinct elements in insertion order, using an open-addressed hash table. */
public class SetBuilder extends CollectionBuilder {
    public Object[] hashTable;
    public Object[] contents;
    public int size;

    public SetBuilder(int expectedSize) {
        this.contents = new Object[expectedSize];
    }

    @Override
    public SetBuilder add(Object element) {
        if (hashTable == null) {
            // The table is made lazily, on the first add, and sized from the starting capacity.
            hashTable = new Object[HashedSet.chooseTableSize(contents.length)];
        }
        int mask = hashTable.length - 1;
        // Masking keeps the index in range even when the scrambled hash is negative. This relies
        // on hashTable.length being a power of two, which doubling keeps.
        for (int i = element.hashCode() * 0x1b873593; ; i++) {
            Object existing = hashTable[i & mask];
            if (existing == null) {
                hashTable[i & mask] = element;
                break;
            }
            if (existing.equals(element)) {
                return this;
            }
        }
        // A full contents array grows to twice plus one; length 4 becomes 9, and length 0 becomes
        // 1.
        if (size == contents.length) {
            contents = Arrays.copyOf(contents, size * 2 + 1);
        }
        contents[size++] = element;
        // Above 70% load the table doubles and is refilled from contents. With a table of 8, the
        // sixth element (6 > 5.6) triggers a rebuild into 16 slots.
        if (size > hashTable.length * 0.7) {
            hashTable = new Object[hashTable.length * 2];
            for (int j = 0; j < size; j++) {
                for (int i = contents[j].hashCode() * 0x1b873593; ; i++) {
                    if (hashTable[i & (hashTable.length - 1)] == null) {
                        hashTable[i & (hashTable.length - 1)] = contents[j];
                        break;
                    }
                }
            }
        }
        return this;
    }

    @Override
    public String toString() {
        return Arrays.toString(Arrays.copyOf(contents, size));
    }
}
