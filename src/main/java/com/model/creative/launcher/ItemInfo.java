package com.model.creative.launcher;

/** An item of the launcher: where it sits (container, screen, cell and span) and its title. */
public class ItemInfo {
    public long id = -1;
    public long container = -1;
    public long screenId = -1;
    public int cellX;
    public int cellY;
    public int spanX = 1;
    public int spanY = 1;
    public CharSequence title;
}
