package unnamed;

/** ProtoBytes held in one array. */
public final class LiteralBytes extends ProtoBytes {
    LiteralBytes(byte[] bytes) {
        super(bytes);
    }
}
