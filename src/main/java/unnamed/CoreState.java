package unnamed;

/** A TaggedValue under the name the legacy serializations use. */
public final class CoreState extends TaggedValue {
    public CoreState(int tag, Object value) {
        super(tag, value);
    }
}
