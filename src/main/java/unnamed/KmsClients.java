package unnamed;

import java.security.GeneralSecurityException;

/** KMS clients by key URI. None is registered in this app, so every lookup fails. */
public final class KmsClients {
    public static Object get(String keyUri) throws GeneralSecurityException {
        throw new GeneralSecurityException("No KMS client does support: " + keyUri);
    }
}
