package unnamed;

/** An Ed25519 public key: 32 key bytes, and the output prefix its variant and id give. Its instances are Ed25519PublicKey. */
public abstract class Ed25519PubKey extends CryptoKey implements BaseKey {
    public final Ed25519Parameters parameters;
    public final ByteArrayValue publicKeyBytes;
    public final ByteArrayValue outputPrefix;
    public final Integer idRequirement;

    Ed25519PubKey(Ed25519Variant variant, ByteArrayValue publicKeyBytes, Integer idRequirement) {
        this.parameters = new Ed25519Parameters(variant);
        this.publicKeyBytes = publicKeyBytes;
        this.outputPrefix = OutputPrefixes.forVariant(variant, idRequirement);
        this.idRequirement = idRequirement;
    }

    public static Ed25519PubKey create(Ed25519Variant variant, ByteArrayValue publicKeyBytes, Integer idRequirement) {
        return new Ed25519PublicKey(variant, publicKeyBytes, idRequirement);
    }
}
