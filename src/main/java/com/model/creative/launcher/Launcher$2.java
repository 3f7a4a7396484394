/*
 * Runnable whose action code picks one task: building the wallpaper blur, killing the process at
 * once or after a one-second sleep, calling UIUtil.killSelf or the launcher's exit request, doing
 * nothing for 2 and 6, or waking threads that wait on this object.
 */
package com.model.creative.launcher;

import android.os.Process;

import com.launcher.theme.store.util.WallpaperUtils;
import com.model.creative.launcher.util.UIUtil;

final class Launcher$2 implements Runnable {
    private void runDeferredWallpaperWork() {
    }

    private void runDeferredLauncherWork() {
    }

    public final int action;

    public Launcher$2(int action) {
        this.action = action;
    }

    public Launcher$2(LauncherModel model) {
        // Action 7 has no case of its own, so run takes the default branch and notifies waiters.
        this.action = 7;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                try {
                    WallpaperUtils.buildWallpaperBlur(LauncherApplication.getContext());
                } catch (Exception e) {
                }
                return;
            case 1:
                Process.killProcess(Process.myPid());
                return;
            case 2:
                break;
            case 3:
                UIUtil.killSelf();
                break;
            case 4:
                try {
                    // Blocks the calling thread for a second. An interruption is printed, and the
                    // process is still killed.
                    Thread.sleep(1000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Process.killProcess(Process.myPid());
                return;
            case 5:
                Launcher.onExitRequested();
                return;
            case 6:
                return;
            default:
                synchronized (this) {
                    this.notifyAll();
                    return;
                }
        }
    }
}
