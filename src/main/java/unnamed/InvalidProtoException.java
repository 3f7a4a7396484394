package unnamed;

/** A protocol message could not be read (InvalidProtocolBufferException). */
public class InvalidProtoException extends ProtoParseException {
    /** Set when the stream itself, not the parser, failed. */
    public boolean fromStream;

    public InvalidProtoException(String message) {
        super(message);
    }

    public InvalidProtoException(String message, Throwable cause) {
        super(message);
        initCause(cause);
    }

    static InvalidProtoException truncated() {
        return new InvalidProtoException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
    }
}
