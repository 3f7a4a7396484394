/*
 * Mutable record pairing a Fragment with an int id, an attached flag, current and target lifecycle
 * states and several int counters; both constructors start both states at RESUMED.
 */
package unnamed;

public final class FragmentHolder {
    public int id;
    public androidx.fragment.app.Fragment fragment;
    public boolean attached;
    public LifecycleStateEnum currentState;
    public LifecycleStateEnum targetState;
    public int pendingCount;
    public int retries;
    public int lastEvent;
    public int flags;

    public FragmentHolder() {
    }

    /**
     * Builds an attached entry; the third int argument is ignored.
     */
    public FragmentHolder(int id, androidx.fragment.app.Fragment fragment, int i) {
        this.id = id;
        this.fragment = fragment;
        this.attached = true;
        this.currentState = LifecycleStateEnum.RESUMED;
        this.targetState = LifecycleStateEnum.RESUMED;
    }

    /**
     * Same as the three-argument form but leaves the entry detached; the fragment comes first and
     * the id second here.
     */
    public FragmentHolder(androidx.fragment.app.Fragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
        this.attached = false;
        this.currentState = LifecycleStateEnum.RESUMED;
        this.targetState = LifecycleStateEnum.RESUMED;
    }
}
