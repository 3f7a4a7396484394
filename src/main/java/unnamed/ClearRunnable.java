package unnamed;

/** Drops a cached value by kind: 5 forgets the cached wallpaper colours. */
public final class ClearRunnable implements Runnable {
    private final int kind;

    public ClearRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            WallpaperHelper.cachedValue = null;
        }
    }
}
