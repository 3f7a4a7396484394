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
}
