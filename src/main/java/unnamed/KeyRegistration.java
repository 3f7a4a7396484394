package unnamed;

/** Registers key types with a registry. */
public interface KeyRegistration {
    void register(RegistrationContext context);
}
