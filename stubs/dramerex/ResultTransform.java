// Stand-in for part of the ad SDK (AAR-only, shrunk names; this build has no ads): Maps a rendered payload to another.
package dramerex;

/** Maps a rendered payload to another. */
public interface ResultTransform {
    Object mapper(Object payload);
}
