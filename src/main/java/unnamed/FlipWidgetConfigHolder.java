package unnamed;

import com.model.creative.widget.flip.FlipWidgetConfigBottomSheet;

/** Carries the flip-widget config sheet to its "done" click. */
public class FlipWidgetConfigHolder {
    public final FlipWidgetConfigBottomSheet sheet;

    public FlipWidgetConfigHolder(FlipWidgetConfigBottomSheet sheet) {
        this.sheet = sheet;
    }
}
