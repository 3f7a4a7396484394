package unnamed;

public final class ResultUtils {
    /** The exception of a failed result, or null when outcome is a success value. */
    public static Throwable exceptionOf(Object outcome) {
        return outcome instanceof FailureResult ? ((FailureResult) outcome).exception : null;
    }
}
