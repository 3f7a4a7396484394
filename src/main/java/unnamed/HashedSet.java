/*
 * Picks a power-of-two table size that keeps a set of the given size at most 70% full, capped at
 * tableSizeLimit.
 */
package unnamed;

/** Table sizing for open-addressed hash sets: power-of-two tables at most 70% full. */
public final class HashedSet {
    public static int tableSizeLimit = 1 << 30;

    public static int chooseTableSize(int setSize) {
        setSize = Math.max(setSize, 2);
        if (setSize < (int) (tableSizeLimit * 0.7)) {
            // Example: setSize 10 gives highestOneBit(9) << 1 = 16, and 16 * 0.7 = 11.2 ≥ 10, so
            // 16 is used; setSize 12 doubles to 32.
            int tableSize = Integer.highestOneBit(setSize - 1) << 1;
            while (tableSize * 0.7 < setSize) {
                tableSize <<= 1;
            }
            return tableSize;
        }
        if (setSize >= tableSizeLimit) {
            throw new IllegalArgumentException("collection too large");
        }
        return tableSizeLimit;
    }
}
