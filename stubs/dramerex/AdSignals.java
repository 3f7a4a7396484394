// Stand-in for part of the ad SDK (AAR-only, shrunk names; this build has no ads): Ad signals stand-in (no ads in this build).
package dramerex;

/** Ad signals stand-in (no ads in this build). */
public class AdSignals {
}
