package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

/** Hands a request's outcome to the user's callback; finish() marks the request as done. */
public class DeferredDispatch {
    public final CronetRequest request;
    public final RequestCallback userCallback;
    public volatile boolean finished;

    public DeferredDispatch(CronetRequest request, RequestCallback userCallback) {
        this.request = request;
        this.userCallback = userCallback;
    }

    public void finish() {
        finished = true;
    }

    // A deferred value for a receiver (PostTask kind 18).
    public DispatchSource source;
    private Supplier valueSource;

    public DeferredDispatch(DispatchSource source, Supplier valueSource) {
        this((CronetRequest) null, null);
        this.source = source;
        this.valueSource = valueSource;
    }

    /** Computes the value to deliver to source's receiver. */
    public Object value() {
        return valueSource.get();
    }

    /** The executor the user's callbacks run on; inline unless set. */
    public Executor userExecutor = Runnable::run;

    /** Runs a user callback; an exception from it is reported under the callback's name, not thrown. */
    public void execute(Runnable task, String name) {
        userExecutor.execute(() -> {
            try {
                task.run();
            } catch (Exception e) {
                CronetRequest.reportCallbackException(request, name, e);
            }
        });
    }
}
