package unnamed;

/** An Ed25519 private key: its public key and the 32-byte seed. Its instances are Ed25519PrivateKey. */
public abstract class Ed25519PrivKey extends CryptoKey implements BaseKey {
    public final Ed25519PubKey publicKey;
    public final TaggedValue privateKeyBytes;

    Ed25519PrivKey(Ed25519PubKey publicKey, TaggedValue privateKeyBytes) {
        this.publicKey = publicKey;
        this.privateKeyBytes = privateKeyBytes;
    }

    public ByteArrayValue getOutputPrefix() {
        return publicKey.outputPrefix;
    }

    public Integer getIdRequirement() {
        return publicKey.idRequirement;
    }

    public static Ed25519PrivKey create(Ed25519PubKey publicKey, TaggedValue privateKeyBytes) {
        return new Ed25519PrivateKey(publicKey, privateKeyBytes);
    }
}
