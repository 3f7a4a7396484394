package unnamed;

/** An ECDSA private key: its public key and the private value (a BigInteger). */
public final class EcdsaPrivateKey implements BaseKey {
    public final EcdsaPublicKey publicKey;
    public final TaggedValue privateValue;

    public EcdsaPrivateKey(EcdsaPublicKey publicKey, TaggedValue privateValue) {
        this.publicKey = publicKey;
        this.privateValue = privateValue;
    }

    public ByteArrayValue getOutputPrefix() {
        return publicKey.outputPrefix;
    }

    public Integer getIdRequirement() {
        return publicKey.idRequirement;
    }
}
