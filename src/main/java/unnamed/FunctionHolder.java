package unnamed;

/** Something that wraps a function. */
public interface FunctionHolder {
    FunctionRef getFunction();
}
