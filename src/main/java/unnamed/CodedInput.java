package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Reads protobuf wire data from a stream (CodedInputStream). */
public final class CodedInput {
    public CodedInputReader reader;
    private final InputStream in;
    private int lastTag;

    public CodedInput(InputStream in) {
        this.in = in;
    }

    /** The next tag, or 0 at the end of the input. */
    int readTag() throws IOException {
        int first = in.read();
        lastTag = first == -1 ? 0 : StreamDecoder.readRawVarint32(first, in);
        if (first != -1 && lastTag >>> 3 == 0) {
            throw new InvalidProtoException("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    int readVarint() throws IOException {
        return StreamDecoder.readRawVarint32(in.read(), in);
    }

    ProtoBytes readBytes() throws IOException {
        int size = readVarint();
        if (size < 0) {
            throw new InvalidProtoException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        byte[] bytes = in.readNBytes(size);
        if (bytes.length < size) {
            throw InvalidProtoException.truncated();
        }
        return new LiteralBytes(bytes);
    }

    /** Reading must have stopped at tag value (0: the end of the input). */
    public void checkLastTagWas(int value) throws InvalidProtoException {
        if (lastTag != value) {
            throw new InvalidProtoException("Protocol message end-group tag did not match expected tag.");
        }
    }
}
