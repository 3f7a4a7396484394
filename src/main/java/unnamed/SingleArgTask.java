package unnamed;

import com.launcher.theme.store.MineThemeView;

/** One step on one object; kind 21 refreshes the "my themes" page after a wallpaper change. */
public class SingleArgTask implements Runnable {
    public final int kind;
    public final Object target;

    public SingleArgTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 21) {
            ((MineThemeView) target).refreshThemes();
        }
    }
}
