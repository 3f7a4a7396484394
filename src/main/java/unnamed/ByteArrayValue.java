/*
 * copyFrom and toByteArray clone the array, while the package-private constructor keeps its
 * argument uncopied.
 */
package unnamed;

/** Immutable bytes. */
public class ByteArrayValue {
    final byte[] bytes;

    ByteArrayValue(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteArrayValue copyFrom(byte[] bytes) {
        return new ByteArrayValue(bytes.clone());
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
