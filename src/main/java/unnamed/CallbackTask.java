package unnamed;

/** Role bag: `owner` started the work, `callback` is told the result; `kind` picks the role. */
public class CallbackTask implements Runnable {
    public final Object owner;
    public final Object callback;
    public final Object extra;
    public final int kind;

    public CallbackTask(Object owner, Object callback, Object extra, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.extra = extra;
        this.kind = kind;
    }

    /**
     * Kind 4: the wallpaper picker (extra) finished loading the image (callback) of a tile (owner):
     * a readable image selects the tile and enables the set action; an unreadable one leaves it off.
     */
    @Override
    public void run() {
        if (kind == 4) {
            com.android.wallpaperpicker.WallpaperPickerActivity picker = (com.android.wallpaperpicker.WallpaperPickerActivity) extra;
            if (((UriImageSource) callback).bitmap != null) {
                picker.selectedTile = (WallpaperItem) owner;
                picker.setActionEnabled(true);
            } else {
                AppLog.error("Wallpaper image could not be loaded");
            }
        }
    }
}
