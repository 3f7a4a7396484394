package unnamed;

/** The HMAC converters; they match by name, so they take either prefix enum. */
public final class HmacProtoConverters {
    public static final EnumConverter HASH_CONVERTER = HmacSerialization.HASH_TYPE_CONVERTER;
    public static final EnumConverter VARIANT_CONVERTER = HmacSerialization.VARIANT_CONVERTER;
}
