/*
 * Subclasses decide shouldBeActive. setActive ignores a repeated value, and on turning active it
 * delivers data only when the holder's version is newer than lastVersion.
 */
package unnamed;

/** An observer of a LazyValueHolder with an active flag; turning active hands it the newest value. */
public abstract class ObserverWrapper {
    public final LazyValueHolder liveData;
    public final LifecycleState observer;
    public boolean active;
    public int lastVersion;

    public ObserverWrapper(LazyValueHolder liveData, LifecycleState observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    public abstract boolean shouldBeActive();

    public boolean isOwner(LifecycleOwner owner) {
        return false;
    }

    public void detachFromLifecycle() {
    }

    public void setActive(boolean newActive) {
        if (newActive == active) {
            return;
        }
        active = newActive;
        // For example, with version 3 and lastVersion 2, lastVersion becomes 3 before onChanged
        // runs, so a re-entrant call counts it as delivered.
        if (active && liveData.version > lastVersion) {
            lastVersion = liveData.version;
            observer.onChanged(liveData.data);
        }
    }
}
