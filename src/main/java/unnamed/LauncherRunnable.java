/*
 * A Runnable that keeps only the launcher list, a callback and a kind. The constructor drops its
 * other arguments.
 */
package unnamed;

import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.Workspace;

import java.util.ArrayList;

/** On the UI thread: kind 1 hands the other launchers found to the callback. */
public class LauncherRunnable implements Runnable {
    public final ArrayList launchers;
    public final WallpaperCallback callback;
    public final int kind;

    public LauncherRunnable(Launcher launcher, Workspace workspace, ArrayList launchers, Launcher context,
            WallpaperCallback callback, int kind) {
        this.launchers = launchers;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 1 passes the stored list to onLaunchersLoaded; every other kind does nothing.
        if (kind == 1) {
            callback.onLaunchersLoaded(launchers);
        }
    }
}
