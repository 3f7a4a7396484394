package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Builds handlers whose messages are asynchronous (API 28+). */
public final class AsyncHandlerFactory {
    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
