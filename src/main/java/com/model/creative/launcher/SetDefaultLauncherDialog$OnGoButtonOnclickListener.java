package com.model.creative.launcher;

/** Marks the holder of the set-default dialog's "go" callback. */
public interface SetDefaultLauncherDialog$OnGoButtonOnclickListener {
}
