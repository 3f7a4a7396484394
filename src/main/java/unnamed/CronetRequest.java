package unnamed;

import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.net.CronetException;

/** A URL request run in Java: the engine it counts against and the first error that ended it. */
public class CronetRequest {
    /** The engine side of a request: how many of its requests are still running. */
    public static class Engine {
        public final AtomicInteger activeRequestCount = new AtomicInteger();
    }

    public final Engine engine;
    public volatile CronetException error;

    public CronetRequest(Engine engine) {
        this.engine = engine;
        engine.activeRequestCount.incrementAndGet();
    }

    /** Records the failure; only the first one is kept. */
    public void failWithException(CronetException e) {
        if (error == null) {
            error = e;
        }
    }

    public static void reportCallbackException(CronetRequest request, String method, Exception e) {
        Log.e("JavaUrlRequest", "Exception in " + method + " method", e);
    }

    /** Delivers this request's callbacks to the user. */
    public DeferredDispatch callback;
    /** Where the last redirect points. */
    public volatile String redirectUrl;
    /** The request's network executor; tasks run inline unless it is set. */
    public Executor executor = Runnable::run;

    /** Runs one step of the request (named for logs) on its executor. */
    public void postTask(Runnable task, String name) {
        executor.execute(task);
    }
}
