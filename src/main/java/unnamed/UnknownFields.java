package unnamed;

/** Fields a message read but does not know (UnknownFieldSetLite); DEFAULT is the empty set. */
public final class UnknownFields {
    public static final UnknownFields DEFAULT = new UnknownFields();
}
