/*
 * Fills a KeyTemplateProto's fields: type URL as field 1, value as field 2, and prefix type as
 * field 3.
 */
package unnamed;

/** Builder of a KeyTemplateProto; both prefix enums set the same proto number. */
public final class KeyTemplateBuilder extends MessageBuilder {
    KeyTemplateBuilder() {
        super(new KeyTemplateProto());
    }

    public void setTypeUrl(String typeUrl) {
        copyOnWrite();
        instance.setString(1, typeUrl);
    }

    public void setValue(ProtoBytes value) {
        copyOnWrite();
        instance.fields.put(2, value);
    }

    public void setOutputPrefixType(OutputPrefixProto type) {
        copyOnWrite();
        // Only the ordinal is stored. getOutputPrefixType reads it back as an OutputPrefixType, so
        // the two enums must list their constants in the same order.
        instance.fields.put(3, type.ordinal());
    }

    public void setOutputPrefixType(OutputPrefixType type) {
        copyOnWrite();
        instance.fields.put(3, type.ordinal());
    }
}
