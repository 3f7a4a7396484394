/*
 * The envelope key message: version in field 1 and the nested key format in field 2. newField ties
 * field 2 to KmsEnvelopeAeadKeyFormat, and getParams relies on that.
 */
package unnamed;

/** Tink KmsEnvelopeAeadKey: 1 version, 2 params. */
public final class KmsEnvelopeAeadKeyProto extends LiteMessage {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new KmsEnvelopeAeadKeyProto());
    }

    public static KmsEnvelopeAeadKeyProto parseFrom(ProtoBytes bytes, ExtensionRegistry registry) throws ProtoParseException {
        return parse(new KmsEnvelopeAeadKeyProto(), bytes);
    }

    /**
     * Writes field 2 directly on the given message, with no builder.
     */
    public static void setParams(KmsEnvelopeAeadKeyProto message, KmsEnvelopeAeadKeyFormatProto params) {
        message.fields.put(2, params);
    }

    public int getVersion() {
        return getInt(1);
    }

    public KmsEnvelopeAeadKeyFormat getParams() {
        return (KmsEnvelopeAeadKeyFormat) getMessage(2);
    }

    @Override
    protected LiteMessage newField(int number) {
        // Parsed field 2 becomes a KmsEnvelopeAeadKeyFormat, which is what getParams casts to;
        // every other number gets null.
        return number == 2 ? new KmsEnvelopeAeadKeyFormat() : null;
    }
}
