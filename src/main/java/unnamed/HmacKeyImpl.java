package unnamed;

/** An HMAC key: parameters, key bytes and id requirement. */
public final class HmacKeyImpl extends CryptoKey {
    public final HmacParams parameters;
    public final TaggedValue keyBytes;
    public final Integer idRequirement;

    public HmacKeyImpl(HmacParams parameters, TaggedValue keyBytes, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.idRequirement = idRequirement;
    }
}
