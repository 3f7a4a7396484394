/*
 * Rejects any signature hash type other than SHA-256, SHA-384 or SHA-512 by throwing
 * GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class SignatureChecks {
    /** Signatures use SHA-256, SHA-384 or SHA-512. */
    public static void validateHash(HashType hash) throws GeneralSecurityException {
        // A null hash matches none of the three types and is rejected too.
        if (hash != HashType.SHA256 && hash != HashType.SHA384 && hash != HashType.SHA512) {
            throw new GeneralSecurityException("Unsupported hash: " + hash);
        }
    }
}
