package unnamed;

/** Flags for shaping an icon. */
public final class ProcessOptions {
    /** Fill the shape white behind the icon. */
    public static final int FILL_BACKGROUND = 1;
    /** Filter the bitmap when scaling. */
    public static final int FILTER = 2;

    public final int flags;

    public ProcessOptions(int flags) {
        this.flags = flags;
    }
}
