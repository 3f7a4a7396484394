package unnamed;

/** Extra attributes of a trace; EMPTY has none. */
public final class TraceAttributes {
    public static final TraceAttributes EMPTY = new TraceAttributes();
}
