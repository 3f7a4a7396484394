package unnamed;

/** The registry a registration goes to. */
public interface RegistrationContext {
}
