/*
 * Holds the Ed25519 private key message. The setters place the key bytes in field 2 and the public
 * key message in field 3. Parsing goes through LiteMessage.parse, and newField supplies the nested
 * message type.
 */
package unnamed;

/** Tink Ed25519PrivateKey: 1 version, 2 key_value, 3 public_key. */
public final class Ed25519PrivateKeyProto extends LiteMessage {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new Ed25519PrivateKeyProto());
    }

    public static Ed25519PrivateKeyProto parseFrom(ProtoBytes bytes, ExtensionRegistry registry) throws ProtoParseException {
        return parse(new Ed25519PrivateKeyProto(), bytes);
    }

    public static void setPublicKey(Ed25519PrivateKeyProto message, Ed25519PublicKeyProto publicKey) {
        message.fields.put(3, publicKey);
    }

    public static void setKeyValue(Ed25519PrivateKeyProto message, ProtoBytes keyValue) {
        message.fields.put(2, keyValue);
    }

    public int getVersion() {
        return getInt(1);
    }

    public ProtoBytes getKeyValue() {
        return getBytes(2);
    }

    public Ed25519PublicKeyProto getPublicKey() {
        return (Ed25519PublicKeyProto) getMessage(3);
    }

    @Override
    protected LiteMessage newField(int number) {
        // Only field 3 is a nested message, so parsing gets an Ed25519PublicKeyProto for it and
        // null for every other field number.
        return number == 3 ? new Ed25519PublicKeyProto() : null;
    }
}
