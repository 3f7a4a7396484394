package unnamed;

import java.security.GeneralSecurityException;

/** Parses a key template into key parameters. */
public interface ParametersParser {
    KeyParameters parseParameters(ParametersSerialization serialization) throws GeneralSecurityException;
}
