package unnamed;

/** Makes the primitive (signer, MAC, AEAD...) of a key type; held with its type in TypeFactoryPair. */
public interface PrimitiveFactory {
    default Object createPrimitive(CryptoKey key) {
        throw new UnsupportedOperationException();
    }

    default void configure(RegistrationContext context) {
    }
}
