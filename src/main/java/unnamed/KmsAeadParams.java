package unnamed;

/** A KMS AEAD: the remote key's URI and the variant. */
public class KmsAeadParams extends KeyParameters {
    public final String keyUri;
    public final KeyVariant variant;

    public KmsAeadParams(String keyUri, KeyVariant variant) {
        this.keyUri = keyUri;
        this.variant = variant;
    }
}
