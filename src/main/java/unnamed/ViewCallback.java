package unnamed;

/** Told when its presenter's event happens. */
public interface ViewCallback {
    void onEvent();
}
