// Stand-in for part of the ad SDK (AAR-only, shrunk names; this build has no ads): A render that threw something unexpected.
package dramerex;

/** A render that threw something unexpected. */
public class UnexpectedRenderException extends AdSdkException {
    public UnexpectedRenderException(Throwable cause) {
        super(cause);
    }
}
