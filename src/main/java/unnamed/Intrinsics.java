package unnamed;

/** Kotlin-style null-safe checks. */
public final class Intrinsics {
    /**
     * Two nulls are equal; otherwise the non-null a decides through its equals.
     */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
