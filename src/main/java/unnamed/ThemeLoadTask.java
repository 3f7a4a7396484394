package unnamed;

import android.content.Context;

import com.model.creative.launcher.guide.ThemeSelectFragment;

/** Copies the theme files of the guide's theme page in the background. */
public final class ThemeLoadTask implements Runnable {
    private final ThemeSelectFragment fragment;
    private final Context context;

    public ThemeLoadTask(ThemeSelectFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public void run() {
        ThemeSelectFragment.loadThemeFiles(fragment, context);
    }
}
