/*
 * Passes a Map straight to the dramerex.AdParams constructor, adding nothing else.
 */
package unnamed;

import java.util.Map;

public final class MapBackedParams extends dramerex.AdParams {
    public MapBackedParams(Map map) {
        super(map);
    }
}
