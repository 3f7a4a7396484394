/*
 * Builds envelope parameters from a parsed key format and a prefix type. The variant comes from
 * the KMS AEAD reverse mapping.
 */
package unnamed;

public final class KmsEnvelopeAeadProtoConverters {
    public static KmsEnvelopeAeadParams toParameters(KmsEnvelopeAeadKeyFormat format, OutputPrefixType type) {
        return new KmsEnvelopeAeadParams(format.getKekUri(), format.getDekTemplate(), KmsAeadProtoConverters.fromOutputPrefixType(type));
    }
}
