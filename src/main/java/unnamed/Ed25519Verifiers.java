package unnamed;

import java.security.GeneralSecurityException;

/** Ed25519 verifiers from the platform provider; fails where it cannot take the key. */
public final class Ed25519Verifiers {
    public static Ed25519Verifier create(Ed25519PubKey key) throws GeneralSecurityException {
        byte[] rawKey = key.publicKeyBytes.toByteArray();
        Ed25519Verifier.decode(rawKey);
        byte[] suffix = key.parameters.variant == Ed25519Variant.LEGACY ? new byte[]{0} : new byte[0];
        return new Ed25519Verifier(rawKey, key.outputPrefix.toByteArray(), suffix);
    }
}
