/*
 * An insertion-ordered map whose static factory returns a new, empty instance.
 */
package unnamed;

import java.util.LinkedHashMap;

/** An insertion-ordered map. */
public class CompactMap extends LinkedHashMap<Object, Object> {
    public static CompactMap create() {
        return new CompactMap();
    }
}
