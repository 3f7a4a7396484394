package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** HMAC as a PRF, keyed through the JDK's Mac (algorithm e.g. "HMACSHA256"). */
public final class HmacPrf {
    private final Mac mac;

    public HmacPrf(String algorithm, SecretKeySpec key) throws GeneralSecurityException {
        if (key.getEncoded().length < 16) {
            throw new InvalidAlgorithmParameterException("key size too small, need at least 16 bytes");
        }
        mac = Mac.getInstance(algorithm);
        mac.init(key);
    }

    /** The first outputLength bytes of the HMAC of data. */
    public synchronized byte[] compute(byte[] data, int outputLength) throws GeneralSecurityException {
        return java.util.Arrays.copyOf(mac.doFinal(data), outputLength);
    }
}
