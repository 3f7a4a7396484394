package unnamed;

/** Hash of an HMAC; "HMAC" followed by the name is its JCA algorithm. */
public enum HmacHashType {
    SHA1(20), SHA224(28), SHA256(32), SHA384(48), SHA512(64);

    /** Digest length in bytes, the longest tag. */
    final int digestSize;

    HmacHashType(int digestSize) {
        this.digestSize = digestSize;
    }
}
