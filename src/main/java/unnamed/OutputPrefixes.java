package unnamed;

import java.nio.ByteBuffer;

/** Output prefixes: TINK 0x01 and LEGACY/CRUNCHY 0x00, each followed by the big-endian key id; none for NO_PREFIX. */
public final class OutputPrefixes {
    public static final ByteArrayValue EMPTY = new ByteArrayValue(new byte[0]);

    public static ByteArrayValue legacyPrefix(Integer id) {
        return new ByteArrayValue(ByteBuffer.allocate(5).put((byte) 0).putInt(id).array());
    }

    public static ByteArrayValue tinkPrefix(Integer id) {
        return new ByteArrayValue(ByteBuffer.allocate(5).put((byte) 1).putInt(id).array());
    }

    /** The prefix of a key of variant (any of the variant enums) and id. */
    static ByteArrayValue forVariant(Object variant, Integer id) {
        String name = variant.toString();
        return name.equals("NO_PREFIX") ? EMPTY : name.equals("TINK") ? tinkPrefix(id) : legacyPrefix(id);
    }
}
