/*
 * Reads and writes the KMS key URI as string field 1. newBuilder and parseFrom both start from a
 * new KmsAeadKeyFormat.
 */
package unnamed;

/** Tink KmsAeadKeyFormat: 1 key_uri. Its instances are KmsAeadKeyFormat. */
public abstract class KmsAeadKeyFormatProto extends LiteMessage {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new KmsAeadKeyFormat());
    }

    public static KmsAeadKeyFormat parseFrom(ProtoBytes bytes, ExtensionRegistry registry) throws ProtoParseException {
        return parse(new KmsAeadKeyFormat(), bytes);
    }

    /**
     * Writes field 1 directly on the given message, with no builder.
     */
    public static void setKeyUri(KmsAeadKeyFormatProto message, String keyUri) {
        message.setString(1, keyUri);
    }

    public String getKeyUri() {
        return getString(1);
    }
}
