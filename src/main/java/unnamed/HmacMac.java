/*
 * computeMac copies the caller's data rather than changing it, feeds data plus suffix to the
 * shared HmacPrf, and then joins the prefix and the truncated tag into a new array.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * The MAC primitive: outputPrefix || the first tagSize bytes of HMAC(data || messageSuffix); LEGACY
 * keys append SUFFIX_BYTES to each message.
 */
public final class HmacMac {
    public static final byte[] SUFFIX_BYTES = {0};
    private final HmacPrf prf;
    private final int tagSize;
    private final byte[] outputPrefix;
    private final byte[] messageSuffix;

    public HmacMac(HmacPrf prf, int tagSize, byte[] outputPrefix, byte[] messageSuffix) {
        this.prf = prf;
        this.tagSize = tagSize;
        this.outputPrefix = outputPrefix;
        this.messageSuffix = messageSuffix;
    }

    public byte[] computeMac(byte[] data) throws GeneralSecurityException {
        // Arrays.copyOf pads the tail with zeros and arraycopy then overwrites that tail with the
        // suffix; for example, 3 data bytes with SUFFIX_BYTES give a 4-byte message.
        byte[] message = Arrays.copyOf(data, data.length + messageSuffix.length);
        System.arraycopy(messageSuffix, 0, message, data.length, messageSuffix.length);
        // The digest is cut to tagSize bytes; the builder keeps tagSize at or below the digest
        // size, so no zero padding is added.
        byte[] tag = prf.compute(message, tagSize);
        // The output length is the prefix length plus the tag length; for example, a 5-byte prefix
        // and a 16-byte tag give 21 bytes, and an empty prefix yields just the tag.
        byte[] out = Arrays.copyOf(outputPrefix, outputPrefix.length + tag.length);
        System.arraycopy(tag, 0, out, outputPrefix.length, tag.length);
        return out;
    }
}
