// Stand-in for part of the ad SDK (AAR-only, shrunk names; this build has no ads): A render that did not finish in time.
package dramerex;

import kotlinx.coroutines.TimeoutCancellationException;

/** A render that did not finish in time. */
public class RenderTimedOut extends RenderFailure {
    public final TimeoutCancellationException cause;

    public RenderTimedOut(String message, TimeoutCancellationException cause) {
        super(message);
        this.cause = cause;
    }
}
