/*
 * Derives an Ed25519 public key from a seed using plain BigInteger arithmetic. hashScalar turns
 * the seed into a clamped scalar, multiplyBase multiplies the base point by that scalar with
 * double-and-add, and toBytes encodes the resulting point. Points are immutable, and add reduces
 * every coordinate it makes modulo P.
 */
package unnamed;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

/** A point of Ed25519 (-x^2 + y^2 = 1 + d x^2 y^2 modulo 2^255 - 19) in affine coordinates. */
public final class Ed25519Math {
    private static final BigInteger P = BigInteger.ONE.shiftLeft(255).subtract(BigInteger.valueOf(19));
    /**
     * D = -121665 / 121666 mod P. The division is done with a modular inverse, so D stays an
     * element of the field.
     */
    private static final BigInteger D = BigInteger.valueOf(-121665).multiply(BigInteger.valueOf(121666).modInverse(P)).mod(P);
    /**
     * Declared after P and D because static fields initialize in textual order and base() reads
     * both.
     */
    private static final Ed25519Math BASE = base();
    private final BigInteger x;
    private final BigInteger y;

    private Ed25519Math(BigInteger x, BigInteger y) {
        this.x = x;
        this.y = y;
    }

    /** The secret scalar of a seed: the first half of SHA-512(seed), clamped, little-endian. */
    public static BigInteger hashScalar(byte[] seed) {
        byte[] h;
        try {
            h = MessageDigest.getInstance("SHA-512").digest(seed);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        // Clearing the low three bits makes the scalar a multiple of 8. The next two lines clear
        // bit 255 and set bit 254.
        h[0] &= (byte) 248;
        h[31] &= 127;
        h[31] |= 64;
        // The hash is read little-endian, so its first 32 bytes are reversed before BigInteger's
        // big-endian constructor; signum 1 keeps the value positive.
        return new BigInteger(1, reverse(Arrays.copyOf(h, 32)));
    }

    /** scalar times the base point: the public key of the scalar. */
    public static Ed25519Math multiplyBase(BigInteger scalar) {
        // (0, 1) is the neutral point, so a zero scalar returns it unchanged.
        Ed25519Math result = new Ed25519Math(BigInteger.ZERO, BigInteger.ONE);
        Ed25519Math addend = BASE;
        // Double-and-add from the low bit. For example, scalar 5 (binary 101) adds BASE at i = 0
        // and 4*BASE at i = 2.
        for (int i = 0; i < scalar.bitLength(); i++) {
            if (scalar.testBit(i)) {
                result = result.add(addend);
            }
            addend = addend.add(addend);
        }
        return result;
    }

    /** y little-endian in 32 bytes, the top bit holding the low bit of x. */
    public byte[] toBytes() {
        // y is below P, which is below 2^255, so it fits in 32 bytes. Copying the last n bytes
        // right-aligned drops any leading sign byte and zero-pads short values.
        byte[] value = y.toByteArray();
        byte[] out = new byte[32];
        int n = Math.min(value.length, 32);
        System.arraycopy(value, value.length - n, out, 32 - n, n);
        out = reverse(out);
        if (x.testBit(0)) {
            // Bit 255 is always free because y is below 2^255.
            out[31] |= (byte) 0x80;
        }
        return out;
    }

    private Ed25519Math add(Ed25519Math q) {
        BigInteger xx = x.multiply(q.x);
        BigInteger yy = y.multiply(q.y);
        BigInteger dxy = D.multiply(xx).multiply(yy).mod(P);
        // Edwards addition for a = -1: x3 = (x1*y2 + x2*y1) / (1 + d*x1*x2*y1*y2) and y3 = (y1*y2
        // + x1*x2) / (1 - d*x1*x2*y1*y2).
        BigInteger x3 = x.multiply(q.y).add(q.x.multiply(y)).multiply(BigInteger.ONE.add(dxy).modInverse(P));
        BigInteger y3 = yy.add(xx).multiply(BigInteger.ONE.subtract(dxy).modInverse(P));
        return new Ed25519Math(x3.mod(P), y3.mod(P));
    }

    // y = 4/5 and the even x
    private static Ed25519Math base() {
        BigInteger y = BigInteger.valueOf(4).multiply(BigInteger.valueOf(5).modInverse(P)).mod(P);
        BigInteger y2 = y.multiply(y);
        // Solving -x^2 + y^2 = 1 + d*x^2*y^2 for x gives x^2 = (y^2 - 1) / (d*y^2 + 1).
        BigInteger u = y2.subtract(BigInteger.ONE).multiply(D.multiply(y2).add(BigInteger.ONE).modInverse(P)).mod(P);
        // Candidate square root u^((P+3)/8), which works because P is 5 mod 8.
        BigInteger x = u.modPow(P.add(BigInteger.valueOf(3)).shiftRight(3), P);
        if (!x.multiply(x).subtract(u).mod(P).equals(BigInteger.ZERO)) {
            // If the candidate squares to -u rather than u, multiplying by 2^((P-1)/4), a square
            // root of -1, corrects it.
            x = x.multiply(BigInteger.TWO.modPow(P.subtract(BigInteger.ONE).shiftRight(2), P)).mod(P);
        }
        // Of the two roots x and P - x, exactly one is even, and this keeps that one.
        return new Ed25519Math(x.testBit(0) ? P.subtract(x) : x, y);
    }

    private static byte[] reverse(byte[] bytes) {
        byte[] out = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            out[i] = bytes[bytes.length - 1 - i];
        }
        return out;
    }
}
