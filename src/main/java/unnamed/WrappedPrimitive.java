package unnamed;

/** The primitive of a key the registry holds only in serialized form. */
public final class WrappedPrimitive {
}
