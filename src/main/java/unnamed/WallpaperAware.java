package unnamed;

/** Shows wallpaper rewards. */
public interface WallpaperAware {
}
