package unnamed;

/** Ed25519 parameters: only the variant, which decides the output prefix. */
public class Ed25519Params extends KeyParameters {
    public final Ed25519Variant variant;

    public Ed25519Params(Ed25519Variant variant) {
        this.variant = variant;
    }
}
