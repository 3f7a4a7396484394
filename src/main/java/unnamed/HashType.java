package unnamed;

/** Hash of a signature; the JCA name is its name followed by "withECDSA". */
public enum HashType {
    SHA1, SHA224, SHA256, SHA384, SHA512
}
