/*
 * Keeps the current state and a list of observers. handleLifecycleEvent sets the state from the
 * event's targetState before notifying, so observers already read the new state. Events are
 * accepted in any order, with no check.
 */
package unnamed;

import java.util.ArrayList;

/** A lifecycle driven by events: each event sets the state and is passed to every observer. */
public class LifecycleRegistry extends LifecycleBase {
    public final LifecycleOwner owner;
    public LifecycleStateEnum state = LifecycleStateEnum.INITIALIZED;
    private final ArrayList<LifecycleObserver> observers = new ArrayList<>();

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        state = event.targetState;
        // Iterates over a copy so an observer may add or remove observers inside its callback
        // without a ConcurrentModificationException.
        for (LifecycleObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(owner, event);
        }
    }
}
