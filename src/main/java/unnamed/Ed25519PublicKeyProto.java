/*
 * Parses the Ed25519 public key message and reads its version from field 1 and its raw key bytes
 * from field 2.
 */
package unnamed;

/** Tink Ed25519PublicKey: 1 version, 2 key_value. */
public final class Ed25519PublicKeyProto extends LiteMessage {
    public static Ed25519PublicKeyProto parseFrom(ProtoBytes bytes, ExtensionRegistry registry) throws ProtoParseException {
        return parse(new Ed25519PublicKeyProto(), bytes);
    }

    public int getVersion() {
        return getInt(1);
    }

    public ProtoBytes getKeyValue() {
        return getBytes(2);
    }
}
