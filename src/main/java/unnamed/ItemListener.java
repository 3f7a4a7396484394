package unnamed;

/** Told when the shared state of its item changes. */
public interface ItemListener {
    void onStateChanged(Object state);
}
