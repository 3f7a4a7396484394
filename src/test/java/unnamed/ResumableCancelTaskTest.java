/*
 * Checks cancellation plumbing. A cancel task passes the cause to its callback in mode 0 and
 * otherwise resumes a target with the job's stored result. A job cancellation exception follows
 * its own equality rules, two continuations store their result and re-enter their owner, and a
 * back-press cancellable detaches its callback. A remote exception is turned into a status.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.android.gms.common.api.Status;
import java.util.*;
import java.util.concurrent.CancellationException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Also JobCancellationException, Collect/EmitContinuation, BackCancellable, RemoteCall. */
@RunWith(RobolectricTestRunner.class)
public class ResumableCancelTaskTest {
    /**
     * JUnit builds a fresh instance for each test, so this recorder starts empty every time.
     */
    private final ArrayList<Object> got = new ArrayList<>();

    @Test
    public void mode0HandsCauseToCallback() {
        ResumableCancelTask n = new ResumableCancelTask(0, (CancelCallback) got::add);
        CancellationException cause = new CancellationException("x");
        n.onCancelled(cause);
        assertEquals(List.of(cause), got);
        // In mode 0 the task also reports that it needs no further cancel handling.
        assertFalse(n.shouldHandleCancel());
    }

    /**
     * Writes the state straight into the job's STATE slot, cancels in mode 1 and returns the first
     * thing the resume target received.
     */
    private Object resumeFrom(Object state) {
        ResumableCancelTask n = new ResumableCancelTask(1, new CancellableResumeTarget(got::add));
        JobBase.STATE.set(n.job = new JobBase(), state);
        n.onCancelled(null);
        return got.remove(0);
    }

    @Test
    public void otherModesResumeWithJobResult() {
        // A box holding an incomplete state is unwrapped to its value. A failed state resumes with
        // a failure result that rethrows the same exception.
        assertEquals("v", resumeFrom(new IncompleteStateBox("v")));
        IllegalStateException e = new IllegalStateException();
        Object failure = resumeFrom(new FailedState(e));
        assertSame(e, assertThrows(IllegalStateException.class, () -> kotlin.ResultKt.throwOnFailure(failure)));
    }

    @Test
    public void jobCancellationEquality() {
        Throwable c = new RuntimeException();
        JobCancellationException noJob = new JobCancellationException("m", c, null);
        JobCancellationException noOp = new JobCancellationException("m", c, NoOpHandle.INSTANCE);
        // A null handle and the no-op handle compare equal with equal hashes, but any other handle
        // breaks equality. The exception carries no stack trace, and its text ends with the
        // message and the job.
        assertEquals(noJob, noOp);
        assertEquals(noJob.hashCode(), noOp.hashCode());
        assertNotEquals(noJob, new JobCancellationException("m", c, new JobHandle() { }));
        assertEquals(0, noJob.getStackTrace().length);
        assertTrue(noJob.toString().endsWith(": m; job=NoOpHandle"));
    }

    @Test
    public void continuationsReEnterCollectAndEmit() {
        EmitContinuation emit = new EmitContinuation((v, c) -> c, got::add);
        // Resuming stores the result, sets the label negative and calls back with the continuation
        // itself.
        emit.resumeWith("r");
        assertEquals("r", emit.result);
        assertTrue(emit.label < 0);
        assertEquals(List.of(emit), got);
        StateCollector collector = new StateCollector(15, (byte) 0);
        CollectContinuation collect = new CollectContinuation(collector, emit);
        // Invoking the collect continuation also stores the result and marks the label. It then
        // re-enters the collector, which parks the continuation as waiting and reports suspension.
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, collect.invokeSuspend("s"));
        assertEquals("s", collect.result);
        assertTrue(collect.label < 0);
        assertSame(collect, collector.waiting);
    }

    @Test
    public void backCancelDetachesCallback() {
        BackPressDispatcher d = new BackPressDispatcher();
        BackPressCallback cb = new BackPressCallback() {
            @Override
            public void handleOnBackCancelled() {
                got.add("cancelled");
            }
        };
        BackCancellable c = new BackCancellable(d, cb);
        d.callbacks.add(cb);
        cb.cancellables.add(c);
        cb.setEnabledChangedCallback$activity_release(() -> got.add("enabled"));
        d.inProgressCallback = cb;
        // A second cancel changes nothing more. The callback leaves both lists, the in-progress
        // reference is cleared, the cancel notice comes before the enabled-change call, and that
        // callback is then dropped.
        c.cancel();
        c.cancel();
        assertTrue(d.callbacks.isEmpty() && cb.cancellables.isEmpty());
        assertNull(d.inProgressCallback);
        assertEquals(List.of("cancelled", "enabled"), got);
        assertNull(cb.getEnabledChangedCallback$activity_release());
    }

    @Test
    public void remoteExceptionBecomesStatus19() {
        // A DeadObjectException maps to status 19, and the message is its simple name followed by
        // its null message.
        Status s = RemoteCall.statusFromRemoteException(new android.os.DeadObjectException());
        assertEquals("19 DeadObjectException: null", s.statusCode + " " + s.statusMessage);
    }
}
