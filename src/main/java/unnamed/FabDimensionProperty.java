/*
 * Lets an animator drive a view's layout width: get reads layoutParams.width as a float, and set
 * writes it back as int pixels.
 */
package unnamed;

import android.util.Property;
import android.view.View;

/** The width of a view's layout params, animatable. */
public final class FabDimensionProperty extends Property<View, Float> {
    public FabDimensionProperty() {
        super(Float.class, "width");
    }

    @Override
    public Float get(View view) {
        return (float) view.getLayoutParams().width;
    }

    @Override
    public void set(View view, Float value) {
        // intValue truncates, so 12.9 becomes 12. requestLayout is needed because changing the
        // params alone does not re-measure the view.
        view.getLayoutParams().width = value.intValue();
        view.requestLayout();
    }
}
