// Stand-in for part of the ad SDK (AAR-only, shrunk names; this build has no ads): Ad request stand-in, built from its builder; it is never sent anywhere.
package dramerex;

/** Ad request stand-in, built from its builder; it is never sent anywhere. */
public class BuiltAdRequest {
    public BuiltAdRequest(AdRequestBuilder builder) {
    }
}
