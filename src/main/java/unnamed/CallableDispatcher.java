/*
 * Runs one of several deferred tasks, chosen by the int type, on the single argument given at
 * construction. Type 0 wraps a JS reply proxy. Type 1 writes a streaming body into its pipe and
 * signals end of body. Type 6 reads a ValueProvider, and every other type returns the result of an
 * AdValueSource get call.
 */
package unnamed;

import android.util.Pair;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class CallableDispatcher implements Callable {
    public final Object argument;
    public final int type;

    public CallableDispatcher(int i, Object obj) {
        this.type = i;
        this.argument = obj;
    }

    @Override
    public final Object call() {
        int type = this.type;
        Object argument = this.argument;
        switch (type) {
            case 0:
                return new JsReplyProxyAdapter((JsReplyProxyBoundaryInterface) argument);
            // Writes the whole body into the pipe and flushes it, then closes the pipe atomically:
            // getAndSet lets only the first close go on, and a second close reports "Already
            // closed".
            case 1: {
                StreamingBody body = (StreamingBody) argument;
                BodyPipe pipe = body.pipe;
                PipeOutputStream stream = new PipeOutputStream(pipe);
                body.content.writeTo(stream);
                stream.flush();
                if (!pipe.closed.getAndSet(true)) {
                    Pair pair;
                    try {
                        // Blocks until a reader has queued a pair, then completes that pair's
                        // ReadCallback with END_OF_BODY so the reader sees the stream end.
                        pair = (Pair) pipe.queue.take();
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag before reporting and returning null, so code
                        // further up the stack can still see the interruption.
                        Thread.currentThread().interrupt();
                        ErrorReporter.report("Interrupted while waiting for a read to finish!");
                        return null;
                    }
                    ((ReadCallback) pair.second).onResult(ReadResult.END_OF_BODY);
                } else {
                    ErrorHelper.failState("Already closed");
                }
                return null;
            }
            case 2:
                return ((dramerex.AdValueSource) argument).get();
            case 3:
                return ((dramerex.AdValueSource) argument).get();
            case 4:
                return ((dramerex.AdValueSource) argument).get();
            case 5:
                return ((dramerex.AdValueSource) argument).get();
            case 6:
                return (dramerex.zh) ((ValueProvider) argument).get();
            default:
                return ((dramerex.AdValueSource) argument).get();
        }
    }
}
