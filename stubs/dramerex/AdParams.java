// Stand-in for part of the ad SDK (AAR-only, shrunk names; this build has no ads): Ad parameters backed by a map.
package dramerex;

import java.util.Map;

/** Ad parameters backed by a map. */
public class AdParams {
    public final Map map;

    public AdParams(Map map) {
        this.map = map;
    }
}
