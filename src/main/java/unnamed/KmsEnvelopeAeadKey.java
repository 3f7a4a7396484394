/*
 * A KMS envelope AEAD key: its envelope parameters and a boxed id requirement that may be null.
 * Instances come only from create.
 */
package unnamed;

/** An envelope key. */
public final class KmsEnvelopeAeadKey extends CryptoKey implements BaseKey {
    public final KmsEnvelopeAeadParams parameters;
    public final Integer idRequirement;

    private KmsEnvelopeAeadKey(KmsEnvelopeAeadParams parameters, Integer idRequirement) {
        this.parameters = parameters;
        this.idRequirement = idRequirement;
    }

    public static KmsEnvelopeAeadKey create(KmsEnvelopeAeadParams parameters, Integer idRequirement) {
        return new KmsEnvelopeAeadKey(parameters, idRequirement);
    }
}
