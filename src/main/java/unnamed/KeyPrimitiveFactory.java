package unnamed;

/** Makes the primitive (signer, verifier, MAC...) of a key. */
public interface KeyPrimitiveFactory {
    Object create(BaseKey key);
}
