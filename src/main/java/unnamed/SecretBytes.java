/*
 * Holds key bytes through ByteArrayValue; the factory takes a copy of the caller's array.
 */
package unnamed;

/** Immutable secret key bytes. */
public final class SecretBytes extends ByteArrayValue {
    private SecretBytes(byte[] bytes) {
        super(bytes);
    }

    public static SecretBytes copyFrom(byte[] bytes) {
        // Cloning means later writes to the caller's array never reach the stored key.
        return new SecretBytes(bytes.clone());
    }
}
