package unnamed;

/** An HMAC key with the output prefix its variant and id give; built by PreviewController mode 14. */
public final class HmacKey implements BaseKey {
    public final HmacParameters parameters;
    public final TaggedValue keyBytes;
    public final ByteArrayValue outputPrefix;
    public final Integer idRequirement;

    HmacKey(HmacParameters parameters, TaggedValue keyBytes, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.outputPrefix = OutputPrefixes.forVariant(parameters.variant, idRequirement);
        this.idRequirement = idRequirement;
    }
}
