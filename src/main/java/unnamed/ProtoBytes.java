/*
 * Holds an immutable byte sequence; toByteArray returns a clone, so changing the result leaves the
 * stored array as it was.
 */
package unnamed;

import java.util.Arrays;

/** Immutable bytes of a proto field or message (ByteString). */
public abstract class ProtoBytes {
    static final ProtoBytes EMPTY = new LiteralBytes(new byte[0]);
    final byte[] bytes;

    ProtoBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public static LiteralBytes copyFrom(byte[] bytes, int offset, int length) {
        // Copies the range from offset up to offset + length, e.g. offset 2 and length 3 take
        // indexes 2 to 4.
        return new LiteralBytes(Arrays.copyOfRange(bytes, offset, offset + length));
    }
}
