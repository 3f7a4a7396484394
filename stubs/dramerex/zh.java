// Stand-in for part of the ad SDK (AAR-only, shrunk names; this build has no ads): Ad SDK value stand-in (no ads in this build).
package dramerex;

/** Ad SDK value stand-in (no ads in this build). */
public class zh {
}
