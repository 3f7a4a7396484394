/*
 * The concrete private key that Ed25519PrivKey.create returns; it adds nothing.
 */
package unnamed;

public final class Ed25519PrivateKey extends Ed25519PrivKey {
    Ed25519PrivateKey(Ed25519PubKey publicKey, TaggedValue privateKeyBytes) {
        super(publicKey, privateKeyBytes);
    }
}
