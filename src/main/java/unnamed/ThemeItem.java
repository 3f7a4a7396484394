package unnamed;

/** An installed or store theme. */
public class ThemeItem {
    public String packageName;
    public String name;
    /** File the theme's bundled wallpaper is copied to. */
    public String wallpaperPath;
    public boolean applied;
    /** Only prime users, or an ad unlock, may download it. */
    public boolean isPrimeTheme;
    /** Sold themes show a premium badge. */
    public boolean premium;
    /** Screenshots of the theme; the first one is its card image. */
    public java.util.List previewUrls;
    public String thumbnailUrl;
    /** How many users starred it, as the store reports. */
    public int starCount;
    public Boolean starred;

    /** Drops the preview list once the item is no longer shown. */
    public void release() {
        previewUrls = null;
    }
}
