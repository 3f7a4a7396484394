package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** A spin-owned slot: ownerRef holds the current owner, or null when free. */
public final class StateCollector {
    public Object ownerRef;

    public StateCollector(int flags, byte unused) {
    }

    /** Releases ownership so the other side may take the collector. */
    public void advance() {
        ((AtomicReference) ownerRef).set(null);
    }

    /** The collect frame parked until a new state arrives. */
    public Continuation waiting;

    /** Collects without end: the frame waits here for the next state, and the call suspends. */
    public Object collect(Object collector, Continuation continuation) {
        waiting = continuation;
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
