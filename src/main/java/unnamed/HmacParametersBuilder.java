/*
 * Callers set the public fields directly, and build then checks the sizes before it creates
 * HmacParameters.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;

public final class HmacParametersBuilder {
    public int keySizeBytes;
    public int tagSizeBytes;
    public HmacHashType hashType;
    public HmacVariant variant;

    /** Keys of 16 bytes or more; tags from 10 bytes up to the digest length. */
    public HmacParameters build() throws GeneralSecurityException {
        // The key size is checked first, so a short key is reported even when the tag size is also
        // out of range.
        if (keySizeBytes < 16) {
            throw new InvalidAlgorithmParameterException("Invalid key size in bytes " + keySizeBytes + "; must be at least 16 bytes");
        }
        // hashType must be set before build, because its digestSize is read here; with a 32-byte
        // digest, tags of 10 to 32 bytes pass.
        if (tagSizeBytes < 10 || tagSizeBytes > hashType.digestSize) {
            throw new InvalidAlgorithmParameterException("Invalid tag size in bytes " + tagSizeBytes + " for " + hashType);
        }
        return new HmacParameters(keySizeBytes, tagSizeBytes, hashType, variant);
    }
}
