/*
 * Static setters store the params message and key bytes in the inherited field map under their
 * numbers, and the getters read those same numbers back, so each setter and getter pair must use
 * matching numbers.
 */
package unnamed;

/** Tink HmacKey: 1 version, 2 params, 3 key_value. */
public final class HmacKeyProto extends LiteMessage {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new HmacKeyProto());
    }

    public static HmacKeyProto parseFrom(ProtoBytes bytes, ExtensionRegistry registry) throws ProtoParseException {
        return parse(new HmacKeyProto(), bytes);
    }

    public static void setParams(HmacKeyProto message, HmacParamsProto params) {
        message.fields.put(2, params);
    }

    public static void setKeyValue(HmacKeyProto message, ProtoBytes keyValue) {
        message.fields.put(3, keyValue);
    }

    public int getVersion() {
        return getInt(1);
    }

    public HmacParamsProto getParams() {
        return (HmacParamsProto) getMessage(2);
    }

    public ProtoBytes getKeyValue() {
        return getBytes(3);
    }

    @Override
    protected LiteMessage newField(int number) {
        // Supplies the object a nested message field is parsed into; field 2 is the only message
        // field here, so every other number gets null.
        return number == 2 ? new HmacParamsProto() : null;
    }
}
