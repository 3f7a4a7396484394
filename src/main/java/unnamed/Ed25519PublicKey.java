/*
 * The concrete public key that Ed25519PubKey.create returns; it adds nothing to its parent.
 */
package unnamed;

public final class Ed25519PublicKey extends Ed25519PubKey {
    Ed25519PublicKey(Ed25519Variant variant, ByteArrayValue publicKeyBytes, Integer idRequirement) {
        super(variant, publicKeyBytes, idRequirement);
    }
}
