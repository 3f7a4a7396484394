package unnamed;

/** Told of each lifecycle event of an owner. */
public interface LifecycleObserver {
    void onStateChanged(LifecycleOwner owner, LifecycleEvent event);
}
