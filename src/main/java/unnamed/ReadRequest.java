package unnamed;

import java.nio.ByteBuffer;

/** A pending upload read: the provider call that fills buffer, and whether it has run. */
public class ReadRequest {
    public final ByteBuffer buffer;
    public final UploadRunnable read;
    public volatile boolean done;

    public ReadRequest(ByteBuffer buffer, UploadRunnable read) {
        this.buffer = buffer;
        this.read = read;
    }
}
