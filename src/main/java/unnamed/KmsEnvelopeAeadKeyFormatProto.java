/*
 * Reads the KEK URI (field 1) and the data-key template (field 2). parseFrom fills a new
 * KmsEnvelopeAeadKeyFormat.
 */
package unnamed;

/** Tink KmsEnvelopeAeadKeyFormat: 1 kek_uri, 2 dek_template. Its instances are KmsEnvelopeAeadKeyFormat. */
public abstract class KmsEnvelopeAeadKeyFormatProto extends LiteMessage {
    public static KmsEnvelopeAeadKeyFormat parseFrom(ProtoBytes bytes, ExtensionRegistry registry) throws ProtoParseException {
        return parse(new KmsEnvelopeAeadKeyFormat(), bytes);
    }

    public String getKekUri() {
        return getString(1);
    }

    public KeyTemplateProto getDekTemplate() {
        return (KeyTemplateProto) getMessage(2);
    }

    @Override
    protected LiteMessage newField(int number) {
        // Makes nested field 2 parse as a KeyTemplateProto, so the cast in getDekTemplate holds;
        // other numbers get null.
        return number == 2 ? new KeyTemplateProto() : null;
    }
}
