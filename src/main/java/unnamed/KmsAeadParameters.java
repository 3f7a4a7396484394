/*
 * KmsAeadParams under the concrete type name used by KmsAeadKey.
 */
package unnamed;

public final class KmsAeadParameters extends KmsAeadParams {
    public KmsAeadParameters(String keyUri, KeyVariant variant) {
        super(keyUri, variant);
    }
}
