package unnamed;

/** Envelope encryption: a KMS key (kekUri) wraps data keys made from innerTemplate. */
public final class KmsEnvelopeAeadParams extends KeyParameters {
    public final String kekUri;
    public final KeyTemplateProto innerTemplate;
    public final KeyVariant variant;

    public KmsEnvelopeAeadParams(String kekUri, KeyTemplateProto innerTemplate, KeyVariant variant) {
        this.kekUri = kekUri;
        this.innerTemplate = innerTemplate;
        this.variant = variant;
    }
}
