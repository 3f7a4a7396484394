/*
 * Writes an Ed25519 public key's raw bytes into field 2 of a new public key message, and maps
 * variants to output prefix types.
 */
package unnamed;

public final class Ed25519ProtoConverters {
    public static final EnumConverter OUTPUT_PREFIX_CONVERTER = new EnumConverter(Ed25519Variant.class, OutputPrefixType.class);

    public static Ed25519PublicKeyProto toPublicKeyProto(Ed25519PubKey key) {
        Ed25519PublicKeyProto proto = new Ed25519PublicKeyProto();
        proto.fields.put(2, new LiteralBytes(key.publicKeyBytes.toByteArray()));
        return proto;
    }
}
