package unnamed;

/** A pair of a type and a factory. */
public final class TypeFactoryPair {
  public final PrimitiveFactory factory;
  public final Class type;

  /**
   * Both fields are stored exactly as given, with no null checks.
   */
  public TypeFactoryPair(Class type, PrimitiveFactory factory) {
    this.factory = factory;
    this.type = type;
  }
}
