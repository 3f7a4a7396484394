// Stand-in for part of the ad SDK (AAR-only, shrunk names; this build has no ads): An error of the ad SDK, raised to its caller as is.
package dramerex;

/** An error of the ad SDK, raised to its caller as is. */
public class AdSdkException extends Exception {
    public AdSdkException(Throwable cause) {
        super(cause);
    }
}
