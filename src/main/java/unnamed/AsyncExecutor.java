/*
 * Runs each job on one shared worker thread in submission order, then posts the callback to the
 * main looper with the finished job as its argument.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs work off the main thread, then tells the callback on the main thread. */
public final class AsyncExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static Handler sMainHandler;

    public static void init(Context context) {
        sMainHandler = new Handler(Looper.getMainLooper());
    }

    public static void execute(Runnable work, ResultCallback callback) {
        EXECUTOR.execute(() -> {
            work.run();
            // init must run before any job with a callback, because the main handler is only
            // created there.
            if (callback != null) {
                sMainHandler.post(() -> callback.onLauncherData(work));
            }
        });
    }
}
