/*
 * Runnable that ends the launcher's process. Actions 0 and 1 go through UIUtil.killSelf, and any
 * other action kills the current process by its pid.
 */
package com.model.creative.launcher;

import android.os.Process;

import com.model.creative.launcher.util.UIUtil;

final class Launcher$19 implements Runnable {
    public final int action;

    public Launcher$19(int action) {
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                UIUtil.killSelf();
                return;
            case 1:
                UIUtil.killSelf();
                return;
            default:
                Process.killProcess(Process.myPid());
        }
    }
}
