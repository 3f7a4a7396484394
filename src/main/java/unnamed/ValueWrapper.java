package unnamed;

/** A builder over a default message: value is that message, copy() a builder with a copy of the edits. */
public abstract class ValueWrapper extends ProtoBuilder {
    public final WrappedValue value;

    public ValueWrapper(WrappedValue value) {
        super(value);
        this.value = value;
    }

    public abstract WrappedValue getValue();

    public Object copy() {
        return copyBuilder();
    }
}
