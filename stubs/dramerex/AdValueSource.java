// Stand-in for part of the ad SDK (AAR-only, shrunk names; this build has no ads): Ad SDK value source stand-in: a getter run on a background executor.
package dramerex;

/** Ad SDK value source stand-in: a getter run on a background executor. */
public interface AdValueSource {
    Object get();
}
