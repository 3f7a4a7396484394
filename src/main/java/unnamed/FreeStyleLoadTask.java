package unnamed;

import com.liblauncher.freestyle.FreeStyleSettingActivity;

/** Loads the styles of a free-style settings page; results come back through TaskRunnable3 12 and 13. */
public class FreeStyleLoadTask {
    public final FreeStyleSettingActivity activity;

    public FreeStyleLoadTask(FreeStyleSettingActivity activity) {
        this.activity = activity;
    }
}
