/*
 * Turns envelope parameters into their key-format message. The variant mapping is shared with the
 * KMS AEAD key.
 */
package unnamed;

public final class KmsEnvelopeAeadSerialization {
    public static OutputPrefixProto toOutputPrefixProto(KeyVariant variant) {
        return KmsAeadSerialization.toOutputPrefixProto(variant);
    }

    /**
     * Uses the same field numbers that getKekUri and getDekTemplate read, so toParameters gets
     * back the same URI and template.
     */
    public static KmsEnvelopeAeadKeyFormatProto toKeyFormatProto(KmsEnvelopeAeadParams parameters) {
        KmsEnvelopeAeadKeyFormat format = new KmsEnvelopeAeadKeyFormat();
        format.setString(1, parameters.kekUri);
        format.fields.put(2, parameters.innerTemplate);
        return format;
    }
}
