/*
 * Keeps an observer of a LazyValueHolder active only while a LifecycleOwner's state is STARTED or
 * later, and unregisters it once that state is DESTROYED. onStateChanged recomputes activity from
 * the owner's LifecycleRegistry. detachFromLifecycle removes this object from the owner's
 * lifecycle, and isOwner matches owners by identity.
 */
package unnamed;

public final class LifecycleBoundObserver extends ObserverWrapper implements LifecycleObserver {
    public final LazyValueHolder liveData;
    public final LifecycleOwner owner;

    @Override
    public final boolean isOwner(LifecycleOwner owner) {
        return this.owner == owner;
    }

    @Override
    public final boolean shouldBeActive() {
        // Enum compareTo follows declaration order, so any state declared at or after STARTED
        // counts as active.
        return ((LifecycleRegistry) this.owner.getLifecycle()).state.compareTo(LifecycleStateEnum.STARTED) >= 0;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        LifecycleOwner parentInstance = this.owner;
        LifecycleStateEnum currentState = ((LifecycleRegistry) parentInstance.getLifecycle()).state;
        if (currentState == LifecycleStateEnum.DESTROYED) {
            LazyValueHolder.assertMainThread("removeObserver");
            ObserverWrapper activeStateObserver = (ObserverWrapper) this.liveData.observers.remove(observer);
            if (activeStateObserver != null) {
                activeStateObserver.detachFromLifecycle();
                activeStateObserver.setActive(false);
            }
            return;
        }
        LifecycleStateEnum prevState = null;
        // prevState starts null, so the body runs at least once, and it repeats whenever the state
        // read after setActive differs from the one before. Example: the state is STARTED and
        // setActive moves it to CREATED; a second pass calls setActive(false), reads CREATED again
        // and exits.
        while (prevState != currentState) {
            setActive(shouldBeActive());
            prevState = currentState;
            currentState = ((LifecycleRegistry) parentInstance.getLifecycle()).state;
        }
    }

    @Override
    public final void detachFromLifecycle() {
        this.owner.getLifecycle().removeObserver(this);
    }

    public LifecycleBoundObserver(LazyValueHolder liveData, LifecycleOwner owner, LifecycleState activeStateObserver) {
        super(liveData, activeStateObserver);
        this.liveData = liveData;
        this.owner = owner;
    }
}
