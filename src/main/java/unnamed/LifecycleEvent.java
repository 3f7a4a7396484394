/*
 * Maps each lifecycle event to the state reached after it; ON_PAUSE and ON_STOP step back down to
 * STARTED and CREATED, so states fall as well as rise.
 */
package unnamed;

/** A lifecycle step and the state it leads to. */
public enum LifecycleEvent {
    ON_CREATE(LifecycleStateEnum.CREATED),
    ON_START(LifecycleStateEnum.STARTED),
    ON_RESUME(LifecycleStateEnum.RESUMED),
    ON_PAUSE(LifecycleStateEnum.STARTED),
    ON_STOP(LifecycleStateEnum.CREATED),
    ON_DESTROY(LifecycleStateEnum.DESTROYED);

    public final LifecycleStateEnum targetState;

    LifecycleEvent(LifecycleStateEnum targetState) {
        this.targetState = targetState;
    }
}
