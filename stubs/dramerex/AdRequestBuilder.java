// Stand-in for part of the ad SDK (AAR-only, shrunk names; this build has no ads): Ad request builder stand-in: the build carries no ads, so there is nothing to set.
package dramerex;

/** Ad request builder stand-in: the build carries no ads, so there is nothing to set. */
public class AdRequestBuilder {
}
