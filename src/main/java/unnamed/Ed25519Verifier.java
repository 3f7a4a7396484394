/*
 * Checks a signature in two steps: its leading bytes must equal the output prefix, and the
 * remaining bytes must verify with the JDK Ed25519 engine over the data followed by the suffix.
 * The raw key is wrapped in a fixed X.509 header on every verify, and Ed25519Verifiers calls
 * decode once beforehand so that a key the provider rejects fails at creation.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

/** Verifies Ed25519 signatures made as outputPrefix || sig(data || messageSuffix), through the JDK. */
public final class Ed25519Verifier {
    // X.509 header of a raw 32-byte Ed25519 public key
    private static final byte[] X509_HEADER = {0x30, 0x2a, 0x30, 0x05, 0x06, 0x03, 0x2b, 0x65, 0x70, 0x03, 0x21, 0x00};
    private final byte[] publicKey;
    private final byte[] outputPrefix;
    private final byte[] messageSuffix;

    public Ed25519Verifier(byte[] publicKey, byte[] outputPrefix, byte[] messageSuffix) {
        this.publicKey = publicKey;
        this.outputPrefix = outputPrefix;
        this.messageSuffix = messageSuffix;
    }

    static PublicKey decode(byte[] rawKey) throws GeneralSecurityException {
        // The header's length fields are fixed for a 32-byte raw key, and the key bytes follow it
        // directly.
        byte[] der = Arrays.copyOf(X509_HEADER, X509_HEADER.length + rawKey.length);
        System.arraycopy(rawKey, 0, der, X509_HEADER.length, rawKey.length);
        return KeyFactory.getInstance("Ed25519").generatePublic(new X509EncodedKeySpec(der));
    }

    public void verify(byte[] signature, byte[] data) throws GeneralSecurityException {
        int n = outputPrefix.length;
        Signature verifier = Signature.getInstance("Ed25519");
        verifier.initVerify(decode(publicKey));
        verifier.update(data);
        verifier.update(messageSuffix);
        // The length check runs first because copyOf zero-pads a short signature, and that padding
        // could otherwise match a prefix. For example, with a 5-byte prefix, bytes 5 onward go to
        // the engine. All three failures throw the same message.
        if (signature.length < n || !Arrays.equals(outputPrefix, Arrays.copyOf(signature, n))
                || !verifier.verify(Arrays.copyOfRange(signature, n, signature.length))) {
            throw new GeneralSecurityException("Signature check failed.");
        }
    }
}
