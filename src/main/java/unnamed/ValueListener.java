package unnamed;

/** A function of one value. */
public interface ValueListener extends FunctionRef {
    void invoke(Object value);
}
