package unnamed;

/** Window insets; the values come from `impl`. */
public class InsetsCompat {
    public WindowInsetsImpl impl;

    public InsetsCompat() {
        this.impl = new WindowInsetsImpl(this);
    }

    /** Wraps platform insets; their values are read through a PlatformInsetsImpl. */
    public InsetsCompat(android.view.WindowInsets platform) {
        this.impl = new PlatformInsetsImpl(this, platform);
    }

    public int getLeftInset() {
        return impl.getSystemInsets().left;
    }

    public int getRightInset() {
        return impl.getSystemInsets().right;
    }

    public int getBottomInset() {
        return impl.getSystemInsets().bottom;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InsetsCompat && impl.equals(((InsetsCompat) o).impl);
    }

    @Override
    public int hashCode() {
        return impl.hashCode();
    }
}
