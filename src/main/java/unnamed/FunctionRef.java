package unnamed;

/** A function value; the wrappers that hold it compare it by equals. */
public interface FunctionRef {
}
