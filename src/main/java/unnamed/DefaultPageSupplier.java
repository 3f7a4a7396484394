/*
 * Works out which colour page to open first from the model's first active option, or from none
 * when that list is empty.
 */
package unnamed;

import com.android.customization.model.color.ColorOptionsModel;

import java.util.ArrayList;
import java.util.function.Supplier;

/** The colour page that holds the first active option. */
public final class DefaultPageSupplier implements Supplier<Integer> {
    private final ColorOptionsModel model;

    public DefaultPageSupplier(ColorOptionsModel model) {
        this.model = model;
    }

    @Override
    public Integer get() {
        Object active = model.activeOptions.isEmpty() ? null : model.activeOptions.get(0);
        // With the hue slider, pages are sections, and the first section whose option list
        // contains the active option gives its stored index. A missing list is skipped, and no
        // match means page 0.
        if (model.useHueSlider) {
            for (int i = 0; i < model.sectionNames.size(); i++) {
                ArrayList options = (ArrayList) model.sectionOptions.get(model.sectionNames.get(i));
                if (options != null && options.contains(active)) {
                    return (Integer) model.sectionIndexes.get(i);
                }
            }
            return 0;
        }
        // Page 0 shows wallpaper colours, page 1 the basic ones.
        return model.simpleOptions.contains(active) ? 1 : 0;
    }
}
