package unnamed;

import java.security.GeneralSecurityException;

/** Parses a key template into key parameters. */
public interface ParametersHandler {
    KeyParameters parseParameters(SerializedParameters serialization) throws GeneralSecurityException;
}
