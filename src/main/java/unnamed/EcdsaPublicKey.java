package unnamed;

import java.security.spec.ECPoint;

/** An ECDSA public key: parameters, point, and the output prefix its variant and id give. */
public final class EcdsaPublicKey implements BaseKey {
    public final EcdsaParameters parameters;
    public final ECPoint publicPoint;
    public final ByteArrayValue outputPrefix;
    public final Integer idRequirement;

    public EcdsaPublicKey(EcdsaParameters parameters, ECPoint publicPoint, Integer idRequirement) {
        this.parameters = parameters;
        this.publicPoint = publicPoint;
        this.outputPrefix = OutputPrefixes.forVariant(parameters.variant, idRequirement);
        this.idRequirement = idRequirement;
    }
}
