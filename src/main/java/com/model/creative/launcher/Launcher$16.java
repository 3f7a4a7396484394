/*
 * Go-button listener for the set-default-launcher dialog that only stores the launcher and the
 * dialog it was built with.
 */
package com.model.creative.launcher;

final class Launcher$16 implements SetDefaultLauncherDialog$OnGoButtonOnclickListener {
    final Launcher launcher;
    final SetDefaultLauncherDialog dialog;

    public Launcher$16(Launcher launcher, SetDefaultLauncherDialog dialog) {
        this.launcher = launcher;
        this.dialog = dialog;
    }

}
