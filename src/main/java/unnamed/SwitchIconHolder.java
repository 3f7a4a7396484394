package unnamed;

import android.view.View;

/** A switch widget's icon view and its icons; iconResIds[0] is the resting icon. */
public final class SwitchIconHolder {
    public final View iconView;
    public final int[] iconResIds;

    public SwitchIconHolder(View iconView, int[] iconResIds) {
        this.iconView = iconView;
        this.iconResIds = iconResIds;
    }
}
