package unnamed;

/** Marker a suspending call returns when it did not finish yet. */
public enum CoroutineSingletons {
    COROUTINE_SUSPENDED
}
