package unnamed;

/** Something with a lifecycle, e.g. an activity. */
public interface LifecycleOwner {
    LifecycleBase getLifecycle();
}
