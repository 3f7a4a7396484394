/*
 * The KMS AEAD key message: version in field 1 and the nested key format in field 2. Messages are
 * built through MessageBuilder or parsed by parseFrom.
 */
package unnamed;

/** Tink KmsAeadKey: 1 version, 2 params. */
public final class KmsAeadKeyProto extends LiteMessage {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new KmsAeadKeyProto());
    }

    public static KmsAeadKeyProto parseFrom(ProtoBytes bytes, ExtensionRegistry registry) throws ProtoParseException {
        return parse(new KmsAeadKeyProto(), bytes);
    }

    public static void setParams(KmsAeadKeyProto message, KmsAeadKeyFormatProto params) {
        message.fields.put(2, params);
    }

    public int getVersion() {
        return getInt(1);
    }

    public KmsAeadKeyFormat getParams() {
        // The cast holds for parsed messages because newField creates field 2 as a
        // KmsAeadKeyFormat.
        return (KmsAeadKeyFormat) getMessage(2);
    }

    @Override
    protected LiteMessage newField(int number) {
        // Tells the parser which message type to create for nested field 2; every other field
        // number gets null.
        return number == 2 ? new KmsAeadKeyFormat() : null;
    }
}
