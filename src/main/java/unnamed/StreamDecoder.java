package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Varints read from a stream. */
public final class StreamDecoder {
    /**
     * Reads the rest of a varint whose first byte was already read (-1: the input had ended). At
     * most ten bytes; bits past 32 are dropped.
     */
    public static int readRawVarint32(int firstByte, InputStream input) throws IOException {
        int b = firstByte;
        if (b == -1) {
            throw InvalidProtoException.truncated();
        }
        int result = b & 0x7f;
        for (int shift = 7; (b & 0x80) != 0; shift += 7) {
            if (shift >= 70) {
                throw new InvalidProtoException("CodedInputStream encountered a malformed varint.");
            }
            b = input.read();
            if (b == -1) {
                throw InvalidProtoException.truncated();
            }
            if (shift < 32) {
                result |= (b & 0x7f) << shift;
            }
        }
        return result;
    }
}
