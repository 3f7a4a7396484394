/*
 * Reads and writes the HMAC key format's fields in the LiteMessage field map, keyed by proto field
 * number. newBuilder and parseFrom create HmacKeyFormat instances, and newField supplies the
 * nested params message for field 1.
 */
package unnamed;

/** Tink HmacKeyFormat: 1 params, 2 key_size, 3 version. Its instances are HmacKeyFormat. */
public abstract class HmacKeyFormatProto extends LiteMessage {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new HmacKeyFormat());
    }

    public static HmacKeyFormat parseFrom(ProtoBytes bytes, ExtensionRegistry registry) throws ProtoParseException {
        return parse(new HmacKeyFormat(), bytes);
    }

    public static void setParams(HmacKeyFormatProto message, HmacParamsProto params) {
        message.fields.put(1, params);
    }

    public static void setKeySize(HmacKeyFormatProto message, int keySize) {
        message.fields.put(2, keySize);
    }

    public HmacParamsProto getParams() {
        return (HmacParamsProto) getMessage(1);
    }

    /**
     * Key size and version both come from getInt and follow its default when the field was never
     * set.
     */
    public int getKeySize() {
        return getInt(2);
    }

    public int getVersion() {
        return getInt(3);
    }

    @Override
    protected LiteMessage newField(int number) {
        // Field 1 is the only nested message; every other number returns null.
        return number == 1 ? new HmacParamsProto() : null;
    }
}
