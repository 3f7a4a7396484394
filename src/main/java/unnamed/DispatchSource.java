package unnamed;

/** Where a deferred value goes: the receiver and the tag it is delivered under. */
public final class DispatchSource {
    public final Receiver receiver;
    public final Object tag;

    public DispatchSource(Receiver receiver, Object tag) {
        this.receiver = receiver;
        this.tag = tag;
    }

    public interface Receiver {
        void deliver(Object tag, Object value);
    }
}
