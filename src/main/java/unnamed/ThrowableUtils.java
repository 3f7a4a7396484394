package unnamed;

/** Rethrows any throwable, checked ones included, without wrapping it. */
public final class ThrowableUtils {
    public static void rethrow(Throwable t) {
        ThrowableUtils.<RuntimeException>sneaky(t);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
