package unnamed;

/** Lifecycle states in order; a state "at least" another compares greater or equal. */
public enum LifecycleStateEnum {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
