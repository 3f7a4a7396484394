/*
 * ECDSA settings held in final fields: the hash, signature encoding, curve and key variant a key
 * uses, each set once in the constructor.
 */
package unnamed;

/** ECDSA parameters. */
public final class EcdsaParameters {
    public final HashType hashType;
    public final SignatureEncoding signatureEncoding;
    public final CurveType curveType;
    public final KeyVariant variant;

    public EcdsaParameters(HashType hashType, SignatureEncoding signatureEncoding, CurveType curveType, KeyVariant variant) {
        this.hashType = hashType;
        this.signatureEncoding = signatureEncoding;
        this.curveType = curveType;
        this.variant = variant;
    }
}
