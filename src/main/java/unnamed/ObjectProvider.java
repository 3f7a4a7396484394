package unnamed;

/** Supplies an object (for example a Context) to a provider that depends on it. */
public interface ObjectProvider extends ValueProvider {
}
