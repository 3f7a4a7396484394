package unnamed;

/** Base of protobuf messages; remembers its encoded size once computed. */
public class BaseProtoMessage {
    public int memoizedSize = -1;

    public int getSerializedSize(ProtoSchema schema) {
        if (memoizedSize == -1) {
            memoizedSize = schema.getSerializedSize(this);
        }
        return memoizedSize;
    }
}
