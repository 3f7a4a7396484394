package unnamed;

import com.model.creative.launcher.Launcher;

/** Launcher start-up work run off the main thread. Kind 0: finds the installed common apps (LauncherInitRunnable step 1). */
public final class LauncherTaskRunnable implements Runnable {
    public final Launcher launcher;
    public final int kind;

    public LauncherTaskRunnable(Launcher launcher, int kind) {
        this.launcher = launcher;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            new LauncherInitRunnable(launcher, 1).run();
        }
    }
}
