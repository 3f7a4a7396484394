// Stand-in for part of the ad SDK (AAR-only, shrunk names; this build has no ads): A render that was cancelled.
package dramerex;

/** A render that was cancelled. */
public class RenderCancelledException extends AdSdkException {
    public RenderCancelledException(Throwable cause) {
        super(cause);
    }
}
