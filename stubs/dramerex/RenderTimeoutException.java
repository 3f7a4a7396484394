// Stand-in for part of the ad SDK (AAR-only, shrunk names; this build has no ads): A render that timed out, raised.
package dramerex;

/** A render that timed out, raised. */
public class RenderTimeoutException extends AdSdkException {
    public RenderTimeoutException(Throwable cause) {
        super(cause);
    }
}
