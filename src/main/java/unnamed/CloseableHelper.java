package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** Closes a resource after use; a close error joins the error already in flight as suppressed. */
public final class CloseableHelper {
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
