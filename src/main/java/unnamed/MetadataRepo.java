package unnamed;

import java.nio.ByteBuffer;

/** The emoji metadata block read from the emoji font. */
public final class MetadataRepo {
    public final ByteBuffer metadata;

    public MetadataRepo(ByteBuffer metadata) {
        this.metadata = metadata;
    }
}
