/*
 * Encodes non-negative integers as fixed-width big-endian byte arrays.
 */
package unnamed;

import java.math.BigInteger;

public final class BigIntegerEncoding {
    /** value big-endian in exactly length bytes, zero-padded on the left. */
    public static byte[] toFixedLengthBytes(BigInteger value, int length) {
        if (value.signum() < 0 || value.bitLength() > 8 * length) {
            throw new IllegalArgumentException("integer does not fit in " + length + " bytes");
        }
        byte[] bytes = value.toByteArray();
        byte[] out = new byte[length];
        int n = Math.min(bytes.length, length);
        // toByteArray may add a sign byte: 255 gives {0, -1}, so with length 1, n is 1 and only
        // the last byte is copied; shorter values are left-padded with zeros.
        System.arraycopy(bytes, bytes.length - n, out, length - n, n);
        return out;
    }
}
