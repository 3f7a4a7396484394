package com.liveeffectlib.wallpaper;

/** A live wallpaper in the store feed. */
public class WallpaperItem {
}
