package unnamed;

/** Holds a key's secret value; the tag is the access code it was made with, not kept. */
public class TaggedValue {
    public final Object value;

    public TaggedValue(int tag, Object value) {
        this.value = value;
    }
}
