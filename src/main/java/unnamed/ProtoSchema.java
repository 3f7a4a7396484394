package unnamed;

/** Writes one message type and computes its encoded size. */
public interface ProtoSchema {
    void writeTo(Object message, Object writer);

    int getSerializedSize(Object message);
}
