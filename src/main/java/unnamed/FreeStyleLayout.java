package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** A free-style icon layout: how its apps are switched and how many it holds. */
public class FreeStyleLayout extends FrameLayout {
    public int switchPattern;
    public int appsCount;

    public FreeStyleLayout(Context context) {
        super(context);
    }

    public int getSwitchPattern() {
        return switchPattern;
    }

    public int getAppsCount() {
        return appsCount;
    }
}
