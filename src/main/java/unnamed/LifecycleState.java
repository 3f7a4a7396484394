package unnamed;

/** An observer of a LazyValueHolder's value. */
public interface LifecycleState {
    void onChanged(Object value);
}
