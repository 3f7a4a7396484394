package unnamed;

/**
 * protobuf-lite builder: it edits its own copy of the message. build() hands that copy out, and the
 * next copyOnWrite() copies it again, so a built message never changes.
 */
public class ProtoBuilder implements Cloneable {
    public final LiteMessage defaultInstance;
    public LiteMessage instance;
    private boolean built;

    public ProtoBuilder(ProtoMessage defaultInstance) {
        this.defaultInstance = (LiteMessage) defaultInstance;
        this.instance = this.defaultInstance.copy();
    }

    public void copyOnWrite() {
        if (built) {
            instance = instance.copy();
            built = false;
        }
    }

    public Object build() {
        built = true;
        return instance;
    }

    /** A builder of the same class with its own copy of the edits. */
    public Object copyBuilder() {
        try {
            ProtoBuilder copy = (ProtoBuilder) super.clone();
            copy.instance = instance.copy();
            copy.built = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
