package unnamed;

import java.security.GeneralSecurityException;

/** Writes a key as a serialization. */
public interface KeyWriter {
    SerializedKey serializeKey(CryptoKey key) throws GeneralSecurityException;
}
