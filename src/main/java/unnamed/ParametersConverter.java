package unnamed;

import java.security.GeneralSecurityException;

/** Turns key parameters into a key template. */
public interface ParametersConverter {
    SerializedParameters serializeParameters(KeyParameters parameters) throws GeneralSecurityException;
}
