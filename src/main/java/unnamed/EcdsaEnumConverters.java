package unnamed;

/** ECDSA parameters already hold the signing enums, so these map each constant to itself. */
public final class EcdsaEnumConverters {
    public static final EnumConverter HASH_CONVERTER = new EnumConverter(HashType.class, HashType.class);
    public static final EnumConverter ENCODING_CONVERTER = new EnumConverter(SignatureEncoding.class, SignatureEncoding.class);
    public static final EnumConverter CURVE_CONVERTER = new EnumConverter(CurveType.class, CurveType.class);
}
