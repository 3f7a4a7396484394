package unnamed;

/** One upload step of a request; kind 1 runs the pending read, and a provider failure fails the request. */
public final class UploadTaskRunnable implements Runnable {
    final CronetRequest request;
    final ReadRequest readRequest;
    final int kind;

    public UploadTaskRunnable(CronetRequest request, ReadRequest readRequest, int kind) {
        this.request = request;
        this.readRequest = readRequest;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            try {
                readRequest.read.run();
                readRequest.done = true;
            } catch (Exception e) {
                request.failWithException(new UploadCallbackException("Exception received from UploadDataProvider", e));
            }
        }
    }
}
