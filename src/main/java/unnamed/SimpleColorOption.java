/*
 * Makes a colour option of the "preset" type from a title, packages, index and style.
 */
package unnamed;

import com.android.customization.model.color.ColorOption;

import java.util.Map;

/** A preset colour option. */
public class SimpleColorOption extends ColorOption {
    public SimpleColorOption(String title, Map<String, String> packages, int index, String style) {
        // The type string is fixed, so callers give only the title, packages, index and style.
        super(title, packages, "preset", index, style);
    }
}
