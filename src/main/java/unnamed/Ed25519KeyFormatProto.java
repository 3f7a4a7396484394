/*
 * Parses or defaults the Ed25519 key-format message, whose only field is the version in field 1.
 * Both factories return a new Ed25519KeyFormat, and parseFrom ignores the registry argument.
 */
package unnamed;

/** Tink Ed25519KeyFormat: 1 version. Its instances are Ed25519KeyFormat. */
public abstract class Ed25519KeyFormatProto extends LiteMessage {
    public static Ed25519KeyFormat parseFrom(ProtoBytes bytes, ExtensionRegistry registry) throws ProtoParseException {
        return parse(new Ed25519KeyFormat(), bytes);
    }

    public static Ed25519KeyFormat getDefaultInstance() {
        return new Ed25519KeyFormat();
    }

    public int getVersion() {
        return getInt(1);
    }
}
