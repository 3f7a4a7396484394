/*
 * Holds the shared converters between the key's hash and variant enums and their proto enums;
 * HmacProtoConverters reuses these instances.
 */
package unnamed;

public final class HmacSerialization {
    public static final EnumConverter HASH_TYPE_CONVERTER = new EnumConverter(HmacHashType.class, HashTypeProto.class);
    public static final EnumConverter VARIANT_CONVERTER = new EnumConverter(HmacVariant.class, OutputPrefixProto.class);
}
