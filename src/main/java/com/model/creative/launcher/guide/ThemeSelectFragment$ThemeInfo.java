package com.model.creative.launcher.guide;

/** A built-in theme of the guide: its package or theme name, title, preview drawable name and wallpaper. */
public final class ThemeSelectFragment$ThemeInfo {
    public final String themePkg;
    public final String title;
    public final String iconId;
    public final int wallpaperId;

    public ThemeSelectFragment$ThemeInfo(String themePkg, String title, String iconId, int wallpaperId) {
        this.themePkg = themePkg;
        this.title = title;
        this.iconId = iconId;
        this.wallpaperId = wallpaperId;
    }
}
