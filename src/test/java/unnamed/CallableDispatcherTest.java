/*
 * Exercises CallableDispatcher, whose integer picks what call() does with the object it wraps.
 * Kind 0 wraps a JS reply proxy boundary in an adapter. Kind 1 runs a StreamingBody writer into a
 * BodyPipe, and kinds 2, 5, 6 and 7 return a provider's value. The body tests queue buffers with
 * completion callbacks and then check what each one received and whether the pipe closed.
 */
package unnamed;

import static org.junit.Assert.*;

import android.util.Pair;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.concurrent.*;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallableDispatcherTest {
    @Test
    public void wrapsJsReplyProxy() {
        JsReplyProxyBoundaryInterface b = new JsReplyProxyBoundaryInterface() { };
        assertSame(b, ((JsReplyProxyAdapter) new CallableDispatcher(0, b).call()).boundary);
    }

    @Test
    public void streamsBodyThenEnds() {
        BodyPipe pipe = new BodyPipe();
        ArrayList<ReadResult> results = new ArrayList<>();
        ByteBuffer first = ByteBuffer.allocate(16);
        // Each queued pair is a buffer waiting for data plus the callback told how that read
        // ended. The writer's three bytes fill the first, and the second only sees the end of the
        // body.
        pipe.queue.add(new Pair<>(first, results::add));
        pipe.queue.add(new Pair<>(ByteBuffer.allocate(16), results::add));
        assertNull(new CallableDispatcher(1, new StreamingBody(out -> new java.io.PrintStream(out).print("abc"), pipe)).call());
        assertEquals("abc", new String(first.array(), 0, first.position()));
        assertEquals(List.of(ReadResult.DATA, ReadResult.END_OF_BODY), results);
        assertTrue(pipe.closed.get());
        CallableDispatcher again = new CallableDispatcher(1, new StreamingBody(out -> { }, pipe));
        // Once one body has ended, the pipe stays closed, so a second body on it fails.
        assertEquals("Already closed", assertThrows(IllegalStateException.class, again::call).getMessage());
    }

    @Test
    public void interruptedCloseKeepsInterrupt() {
        // With the thread already interrupted, call() still returns null and keeps the flag set.
        // Thread.interrupted() both checks the flag and clears it for the runner.
        Thread.currentThread().interrupt();
        assertNull(new CallableDispatcher(1, new StreamingBody(out -> { }, new BodyPipe())).call());
        assertTrue(Thread.interrupted());
    }

    @Test
    public void gettersRunOnExecutor() throws Exception {
        // The dispatcher is run as a Callable on an executor. get() would rethrow any failure as
        // an ExecutionException.
        ExecutorService e = Executors.newSingleThreadExecutor();
        assertEquals("source 2", e.submit(new CallableDispatcher(2, (dramerex.AdValueSource) () -> "source 2")).get());
        assertEquals("source 5", e.submit(new CallableDispatcher(5, (dramerex.AdValueSource) () -> "source 5")).get());
        dramerex.zh v = new dramerex.zh();
        assertSame(v, e.submit(new CallableDispatcher(6, (ValueProvider) () -> v)).get());
        assertEquals("source 7", e.submit(new CallableDispatcher(7, (dramerex.AdValueSource) () -> "source 7")).get());
        e.shutdown();
    }
}
