/*
 * The concrete Ed25519 parameters type, carrying only the variant.
 */
package unnamed;

public final class Ed25519Parameters extends Ed25519Params {
    public Ed25519Parameters(Ed25519Variant variant) {
        super(variant);
    }
}
