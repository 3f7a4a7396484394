package unnamed;

public final class KmsAeadSerialization {
    /**
     * One converter for both directions. The envelope serialization uses it too, so both key types
     * map variants the same way.
     */
    static final EnumConverter VARIANTS = new EnumConverter(KeyVariant.class, OutputPrefixProto.class);

    public static OutputPrefixProto toOutputPrefixProto(KeyVariant variant) {
        return (OutputPrefixProto) VARIANTS.convert(variant);
    }
}
