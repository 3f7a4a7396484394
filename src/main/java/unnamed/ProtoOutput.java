package unnamed;

import java.io.ByteArrayOutputStream;

/** Protobuf wire-format output into a byte buffer. `wrapper` is the writer that feeds it. */
public class ProtoOutput {
    public final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    public TypedWrapper wrapper;

    public void writeTag(int fieldNumber, int wireType) {
        writeVarint32((fieldNumber << 3) | wireType);
    }

    public void writeVarint32(int value) {
        while ((value & ~0x7F) != 0) {
            bytes.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        bytes.write(value);
    }
}
