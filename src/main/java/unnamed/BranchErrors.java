package unnamed;

/** Thrown for a when/switch value no branch matches. */
public final class BranchErrors {
    public static void noMatch() {
        throw new IllegalStateException("No branch matched");
    }
}
