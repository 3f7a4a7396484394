package unnamed;

import android.view.View;

/** Holds the default-launcher guide view. */
public final class GuideHolder {
    public final View guideView;

    public GuideHolder(View guideView) {
        this.guideView = guideView;
    }
}
