package unnamed;

/** A lifecycle that observers can follow. */
public abstract class LifecycleBase {
    public abstract void addObserver(LifecycleObserver observer);

    public abstract void removeObserver(LifecycleObserver observer);
}
