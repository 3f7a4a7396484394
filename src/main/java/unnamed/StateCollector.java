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
}
