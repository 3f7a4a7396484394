package unnamed;

/** A user callback of a request; kind 3 reports a redirect to url. */
public final class DispatchTask implements Runnable {
    final DeferredDispatch dispatch;
    final ResponseInfo info;
    final String url;
    final int kind;

    public DispatchTask(DeferredDispatch dispatch, ResponseInfo info, String url, int kind) {
        this.dispatch = dispatch;
        this.info = info;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            dispatch.userCallback.onRedirectReceived(dispatch.request, info, url);
        }
    }
}
