/*
 * Turns an EcdsaPublicKey into its proto message and maps key variants to output prefix types. The
 * variant mapping goes through one shared EnumConverter, which matches constants by name and fails
 * on a name it cannot match.
 */
package unnamed;

public final class EcdsaProtoHelpers {
    private static final EnumConverter VARIANTS = new EnumConverter(KeyVariant.class, OutputPrefixType.class);

    public static EcdsaPublicKeyProto toPublicKeyProto(EcdsaPublicKey key) {
        EcdsaParameters parameters = key.parameters;
        LiteMessage params = new LiteMessage() {
        };
        // The hash type is matched by name, so the number written is the position of that name in
        // HashTypeProto, not in the key's own enum.
        params.fields.put(1, HashTypeProto.valueOf(parameters.hashType.name()).ordinal());
        // The curve and encoding ordinals are shifted by 2 and 1, so the first CurveType constant
        // is written as 2 and the first encoding as 1.
        params.fields.put(2, parameters.curveType.ordinal() + 2);
        params.fields.put(3, parameters.signatureEncoding.ordinal() + 1);
        EcdsaPublicKeyProto proto = new EcdsaPublicKeyProto();
        proto.fields.put(2, params);
        // BigInteger.toByteArray is two's complement and big-endian, so a coordinate whose top bit
        // is set gains a leading zero byte.
        proto.fields.put(3, new LiteralBytes(key.publicPoint.getAffineX().toByteArray()));
        proto.fields.put(4, new LiteralBytes(key.publicPoint.getAffineY().toByteArray()));
        return proto;
    }

    public static OutputPrefixType toOutputPrefixType(KeyVariant variant) {
        return (OutputPrefixType) VARIANTS.convert(variant);
    }

    /** 32, 48 and 66 bytes for P-256, P-384 and P-521. */
    public static int fieldSizeInBytes(CurveType curve) {
        return curve.fieldSize;
    }
}
