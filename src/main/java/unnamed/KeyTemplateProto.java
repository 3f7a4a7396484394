/*
 * Reads the three KeyTemplate fields, and newBuilder returns a KeyTemplateBuilder.
 */
package unnamed;

/** Tink KeyTemplate: 1 type_url, 2 value, 3 output_prefix_type. */
public final class KeyTemplateProto extends LiteMessage {
    public static KeyTemplateBuilder newBuilder() {
        return new KeyTemplateBuilder();
    }

    public String getTypeUrl() {
        return getString(1);
    }

    public ProtoBytes getValue() {
        return getBytes(2);
    }

    public OutputPrefixType getOutputPrefixType() {
        // The stored int is used as an index into values(); a number past the last constant throws
        // ArrayIndexOutOfBoundsException.
        return OutputPrefixType.values()[getInt(3)];
    }
}
