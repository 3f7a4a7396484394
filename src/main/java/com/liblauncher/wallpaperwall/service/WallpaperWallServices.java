/*
 * Live wallpaper service handing the system a new default engine on each request.
 */
package com.liblauncher.wallpaperwall.service;

import android.service.wallpaper.WallpaperService;

/** The wallpaper wall's live wallpaper. */
public class WallpaperWallServices extends WallpaperService {
    @Override
    public Engine onCreateEngine() {
        return new Engine();
    }
}
