/*
 * Static shortcut that copies a byte range into ProtoBytes through copyFrom.
 */
package unnamed;

public final class ProtoBytesFactory {
    public static ProtoBytes copyOf(byte[] bytes, int offset, int length) {
        return ProtoBytes.copyFrom(bytes, offset, length);
    }
}
