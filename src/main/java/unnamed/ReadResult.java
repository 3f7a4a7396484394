package unnamed;

/** How a read of the upload pipe ended: bytes were put in its buffer, or the body is over. */
public enum ReadResult {
    DATA,
    END_OF_BODY
}
