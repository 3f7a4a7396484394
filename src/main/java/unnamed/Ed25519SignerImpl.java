package unnamed;

import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.Arrays;

/**
 * Signs with Ed25519 through the JDK: a signature is outputPrefix || sig(data || messageSuffix).
 * Made without a key (the fallback of TinkKeyHandler), it cannot sign.
 */
public final class Ed25519SignerImpl {
    private final PrivateKey key;
    private final byte[] outputPrefix;
    private final byte[] messageSuffix;

    public Ed25519SignerImpl() {
        this(null, new byte[0], new byte[0]);
    }

    Ed25519SignerImpl(PrivateKey key, byte[] outputPrefix, byte[] messageSuffix) {
        this.key = key;
        this.outputPrefix = outputPrefix;
        this.messageSuffix = messageSuffix;
    }

    public byte[] sign(byte[] data) throws GeneralSecurityException {
        Signature signer = Signature.getInstance("Ed25519");
        signer.initSign(key);
        signer.update(data);
        signer.update(messageSuffix);
        byte[] signature = signer.sign();
        byte[] out = Arrays.copyOf(outputPrefix, outputPrefix.length + signature.length);
        System.arraycopy(signature, 0, out, outputPrefix.length, signature.length);
        return out;
    }
}
