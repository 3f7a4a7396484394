/*
 * The hash is stored as its enum ordinal and read back by indexing values(), so the order of the
 * HashTypeProto constants is part of the stored form.
 */
package unnamed;

/** Tink HmacParams: 1 hash, 2 tag_size. */
public final class HmacParamsProto extends LiteMessage {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new HmacParamsProto());
    }

    public static void setHash(HmacParamsProto message, HashTypeProto hash) {
        message.fields.put(1, hash.ordinal());
    }

    public static void setTagSize(HmacParamsProto message, int tagSize) {
        message.fields.put(2, tagSize);
    }

    public HashTypeProto getHash() {
        // A stored ordinal outside the values() range throws ArrayIndexOutOfBoundsException.
        return HashTypeProto.values()[getInt(1)];
    }

    public int getTagSize() {
        return getInt(2);
    }
}
