/*
 * Builds the ECDSA private key message by putting the public key message under field 2 and the key
 * bytes under field 3; nothing here sets field 1.
 */
package unnamed;

/** Tink EcdsaPrivateKey: 1 version, 2 public_key, 3 key_value. */
public final class EcdsaPrivateKeyProto extends LiteMessage {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new EcdsaPrivateKeyProto());
    }

    public static void setPublicKey(EcdsaPrivateKeyProto message, EcdsaPublicKeyProto publicKey) {
        message.fields.put(2, publicKey);
    }

    public static void setKeyValue(EcdsaPrivateKeyProto message, ProtoBytes keyValue) {
        message.fields.put(3, keyValue);
    }
}
