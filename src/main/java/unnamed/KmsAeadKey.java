/*
 * A KMS AEAD key: its parameters and a boxed id requirement that may be null. The private
 * constructor leaves create as the only way to build one.
 */
package unnamed;

/** A key held by a KMS. */
public final class KmsAeadKey extends CryptoKey implements BaseKey {
    public final KmsAeadParameters parameters;
    public final Integer idRequirement;

    private KmsAeadKey(KmsAeadParameters parameters, Integer idRequirement) {
        this.parameters = parameters;
        this.idRequirement = idRequirement;
    }

    public static KmsAeadKey create(KmsAeadParameters parameters, Integer idRequirement) {
        return new KmsAeadKey(parameters, idRequirement);
    }
}
