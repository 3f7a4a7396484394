/*
 * Maps Ed25519 variants to OutputPrefixProto constants by name, with RAW matching NO_PREFIX.
 */
package unnamed;

public final class Ed25519Serialization {
    public static final EnumConverter VARIANT_CONVERTER = new EnumConverter(Ed25519Variant.class, OutputPrefixProto.class);
}
