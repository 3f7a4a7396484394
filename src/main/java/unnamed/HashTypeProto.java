package unnamed;

/** Tink HashType; the ordinal is the proto number. */
public enum HashTypeProto {
    UNKNOWN_HASH, SHA1, SHA384, SHA256, SHA512, SHA224
}
