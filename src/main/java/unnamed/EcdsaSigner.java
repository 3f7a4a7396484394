package unnamed;

import java.security.GeneralSecurityException;
import java.security.Signature;
import java.security.interfaces.ECPrivateKey;
import java.util.Arrays;

/**
 * Signs as outputPrefix || sig(data || messageSuffix) with an EC private key, through the JDK; LEGACY
 * keys append LEGACY_MESSAGE_SUFFIX to each message.
 */
public final class EcdsaSigner {
    public static final byte[] LEGACY_MESSAGE_SUFFIX = {0};
    public static final byte[] EMPTY_MESSAGE_SUFFIX = {};
    private final ECPrivateKey privateKey;
    /** The JCA name, e.g. "SHA256withECDSA". */
    private final String algorithm;
    private final SignatureEncoding encoding;
    private final byte[] outputPrefix;
    private final byte[] messageSuffix;

    public EcdsaSigner(ECPrivateKey privateKey, String algorithm, SignatureEncoding encoding, byte[] outputPrefix,
                       byte[] messageSuffix) {
        this.privateKey = privateKey;
        this.algorithm = algorithm;
        this.encoding = encoding;
        this.outputPrefix = outputPrefix;
        this.messageSuffix = messageSuffix;
    }

    public byte[] sign(byte[] data) throws GeneralSecurityException {
        Signature signer = Signature.getInstance(algorithm);
        signer.initSign(privateKey);
        signer.update(data);
        signer.update(messageSuffix);
        byte[] signature = signer.sign();
        if (encoding == SignatureEncoding.IEEE_P1363) {
            signature = derToIeeeP1363(signature);
        }
        byte[] out = Arrays.copyOf(outputPrefix, outputPrefix.length + signature.length);
        System.arraycopy(signature, 0, out, outputPrefix.length, signature.length);
        return out;
    }

    /** DER SEQUENCE { INTEGER r, INTEGER s } to r || s, each as many bytes as the curve's field. */
    private byte[] derToIeeeP1363(byte[] der) {
        int size = (privateKey.getParams().getCurve().getField().getFieldSize() + 7) / 8;
        byte[] out = new byte[2 * size];
        // a SEQUENCE of 128 bytes or more has a long-form length of one more byte
        int offset = der[1] < 0 ? 3 : 2;
        for (int i = 1; i <= 2; i++) {
            int length = der[offset + 1];
            int copied = Math.min(length, size);
            System.arraycopy(der, offset + 2 + length - copied, out, i * size - copied, copied);
            offset += 2 + length;
        }
        return out;
    }
}
