/*
 * Declares encode, decode and validate operations over UTF-8 byte ranges. A static helper encodes
 * through String.getBytes.
 */
package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Encodes, decodes and validates UTF-8 text held in byte arrays.
 */
public abstract class Utf8Codec {
    public abstract int encode(String text, byte[] bytes, int offset, int length);

    public abstract String decode(byte[] bytes, int offset, int length);

    public abstract boolean isValid(byte[] bytes, int offset, int length);

    public static int encodeUtf8(String text, byte[] out, int offset, int length) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // length is the space available after offset. An oversized result throws before any byte
        // is written.
        if (bytes.length > length) {
            throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
        }
        System.arraycopy(bytes, 0, out, offset, bytes.length);
        // Returns the index just past the written bytes. "é" written at offset 4 takes 2 bytes and
        // returns 6.
        return offset + bytes.length;
    }
}
