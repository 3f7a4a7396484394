/*
 * Builds an Ed25519 signer from a stored key. The seed bytes become a platform PrivateKey. The
 * signer also gets the key's output prefix and a suffix: one zero byte for the LEGACY variant,
 * none otherwise.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.EdECPrivateKeySpec;
import java.security.spec.NamedParameterSpec;

/** Ed25519 signers from the platform provider; fails where it cannot take the key (e.g. not 32 bytes). */
public final class NativeEd25519 {
    public static Ed25519SignerImpl createSigner(Ed25519PrivKey key) throws GeneralSecurityException {
        byte[] seed = ((ByteArrayValue) key.privateKeyBytes.value).toByteArray();
        PrivateKey privateKey = KeyFactory.getInstance("Ed25519").generatePrivate(new EdECPrivateKeySpec(NamedParameterSpec.ED25519, seed));
        byte[] suffix = key.publicKey.parameters.variant == Ed25519Variant.LEGACY ? new byte[]{0} : new byte[0];
        return new Ed25519SignerImpl(privateKey, key.getOutputPrefix().toByteArray(), suffix);
    }
}
