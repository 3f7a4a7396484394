/*
 * areEqual counts two nulls as equal and calls equals only on a non-null a.
 */
package unnamed;

/** Kotlin-style comparisons. */
public final class ObjectChecks {
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }
}
