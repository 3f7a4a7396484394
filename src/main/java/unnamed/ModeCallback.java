package unnamed;

/** A callback for one mode. */
public final class ModeCallback {
    public final int mode;

    public ModeCallback(int mode) {
        this.mode = mode;
    }
}
