/*
 * Drives AbstractAdRenderer.renderAd through an anonymous subclass whose loadAd returns the given
 * result, throws it, or suspends for 10 s when given null. runBlocking runs each suspend call from
 * Java. The provider's timeout of 20 is far shorter than the 10 s delay, so the null case ends as
 * a timeout. Results are checked on the mediation info written to the request, on the last
 * CuiTracer trace, on the returned objects and logs, on the order in which configure binds its
 * values, and on ResultMappingCollector, which maps successes and forwards failures unchanged.
 */
package dramerex;

import static org.junit.Assert.*;

import java.util.*;
import java.util.concurrent.CancellationException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import unnamed.*;

/** AbstractAdRenderer and ResultMappingCollector. */
@RunWith(RobolectricTestRunner.class)
public class AbstractAdRendererTest {
    private final AdRequest request = new AdRequest();
    /**
     * The mode 2, label "short" and timeout 20 reappear in the recorded mediation info and in the
     * timeout message.
     */
    private final TimeoutProvider timeouts = new TimeoutProvider() {
        @Override
        public int getTimeoutMode() {
            return 2;
        }

        @Override
        public String timeoutLabel() {
            return "short";
        }

        @Override
        public long timeout() {
            return 20L;
        }
    };
    private final RenderContext renderContext = new RenderContext();
    private final AdSlot slot = new AdSlot();
    private final ViewState viewState = new ViewState();
    private final AdCallback callback = new AdCallback();
    private final RenderEnvironment environment = new RenderEnvironment();

    /** loadAd gives result, throws it, or (null) waits 10 s. */
    private AbstractAdRenderer renderer(Object result) {
        // 1234L, 3 and "unit-1" are passed straight through; the first two show up in the
        // configure binding list, and "unit-1" becomes the adUnitId.
        return new AbstractAdRenderer(request, environment, renderContext, 1234L, 3, timeouts, slot, viewState, "unit-1", callback) {
            @Override
            public Object loadAd(boolean isRetry, Continuation<? super RenderResult> c) {
                // A RuntimeException is thrown synchronously from the suspend call; null suspends
                // in delay, and any other object is returned as the result.
                if (result instanceof RuntimeException) {
                    throw (RuntimeException) result;
                }
                // The raw cast is needed because delay's continuation type is Unit, not
                // RenderResult.
                return result == null ? DelayKt.delay(10_000L, (Continuation) c) : result;
            }
        };
    }

    private Object render(Object result) throws InterruptedException {
        // The lambda receives the coroutine scope and continuation and hands the continuation to
        // renderAd, with mediation id "med-7" and attempt number 2.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> renderer(result).renderAd("med-7", 2, c));
    }

    private static Trace lastTrace() {
        // Takes the newest trace in the current session, the one opened by the most recent render.
        List<Trace> t = CuiTracer.currentSession().traces;
        return t.get(t.size() - 1);
    }

    @Test
    public void renderRecordsAttempt() throws Exception {
        RenderSuccess success = new RenderSuccess("ad");
        assertSame(success, render(success));
        MediationInfo i = request.mediationInfo;
        // Reads "unit-1 med-7 2 2 short": the first 2 is renderAd's attempt argument, and the
        // second is the provider's timeout mode.
        assertEquals("unit-1 med-7 2 2 short", i.adUnitId + " " + i.mediationId + " " + i.attemptNumber + " "
                + i.timeoutMode + " " + i.timeoutLabel);
        assertEquals(CuiName.CUI_NAME_ADREQUEST_MEDIATION_ADAPTER, lastTrace().name);
        // A successful render closes its trace without marking it failed.
        assertTrue(lastTrace().closed && !lastTrace().failed);
    }

    @Test
    public void failuresAndTimeoutsReported() throws Exception {
        RenderFailure failure = new RenderFailure("no fill");
        assertSame(failure, render(failure));
        // With no result, the 10 s delay outlasts the timeout of 20, and a RenderTimedOut comes
        // back whose message quotes that 20.
        RenderTimedOut timedOut = (RenderTimedOut) render(null);
        assertEquals("Timed out while waiting 20 for rendering.", timedOut.message);
        // The timeout's message is the second log entry under the "RenderFailure" tag in this
        // test.
        assertEquals(timedOut.message, ShadowLog.getLogsForTag("RenderFailure").get(1).msg);
    }

    @Test
    public void errorsMarkedAndWrapped() {
        IllegalStateException bug = new IllegalStateException("bug");
        // An unexpected exception is wrapped in UnexpectedRenderException with the original as its
        // cause, and the trace is marked failed.
        assertSame(bug, assertThrows(UnexpectedRenderException.class, () -> render(bug)).getCause());
        assertTrue(lastTrace().failed);
        // A CancellationException comes out as RenderCancelledException.
        assertThrows(RenderCancelledException.class, () -> render(new CancellationException("stop")));
        PassThroughException pass = new PassThroughException("pass");
        // PassThroughException is rethrown as the same instance, and the trace is not marked
        // failed.
        assertSame(pass, assertThrows(PassThroughException.class, () -> render(pass)));
        assertFalse(lastTrace().failed);
    }

    @Test
    public void configureBindsInOrder() {
        // Distinct strings make each request field identifiable in the bound list.
        request.adConfiguration = "config";
        request.requestParameters = "params";
        request.requestOptions = "options";
        RendererBuilder b = new RendererBuilder();
        // configure returns the builder it was given and binds its thirteen values in exactly the
        // order listed, ending with the flag true, the 3 and the callback.
        assertSame(b, renderer(null).configure(b, true));
        assertEquals(List.of(timeouts, slot, viewState, "config", "params", request.mediationInfo, "options",
                renderContext, environment, 1234L, true, 3, callback), b.bound);
    }

    @Test
    public void collectorMapsSuccess() throws Exception {
        ArrayList<RenderResult> down = new ArrayList<>();
        // The mapper prefixes "mapped " to a success's payload; the downstream lambda records
        // whatever reaches it.
        ResultMappingCollector m = new ResultMappingCollector((v, c) -> down.add(v), p -> "mapped " + p);
        RenderFailure failure = new RenderFailure("no fill");
        for (RenderResult r : new RenderResult[] {new RenderSuccess("ad"), failure}) {
            // Each emit runs in its own runBlocking, so the two results reach the downstream list
            // in order.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> m.emit(r, c));
        }
        // A success comes out as a new RenderSuccess carrying the mapped payload, while the
        // failure passes through as the same instance.
        assertEquals("mapped ad", ((RenderSuccess) down.get(0)).payload);
        assertSame(failure, down.get(1));
        // A RenderResult subtype the collector does not handle throws
        // NoWhenBranchMatchedException.
        assertThrows(NoWhenBranchMatchedException.class, () -> m.emit(new RenderResult() { }, null));
    }
}
