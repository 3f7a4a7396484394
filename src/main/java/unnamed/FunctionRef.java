package unnamed;

/** A function value, compared by identity. */
public interface FunctionRef {
}
