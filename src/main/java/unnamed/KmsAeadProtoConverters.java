package unnamed;

public final class KmsAeadProtoConverters {
    public static KeyVariant fromOutputPrefixType(OutputPrefixType type) {
        // Reverses the shared VARIANTS mapping, turning a prefix type back into a KeyVariant.
        return (KeyVariant) KmsAeadSerialization.VARIANTS.reverse(type);
    }
}
