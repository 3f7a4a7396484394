package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** A toggle row; a click tells listener (ClickHandler2 kind 23). */
public class ToggleItemView extends FrameLayout {
    public interface Listener {
        void onToggle();
    }

    public Listener listener;

    public ToggleItemView(Context context) {
        super(context);
    }
}
