/*
 * Buffers written bytes in memory until flush, then spreads them across reads taken from the
 * pipe's queue. Each read is a buffer paired with a callback, which is told DATA once the buffer
 * is filled. flush blocks until enough reads have been queued to take every byte, and a flush with
 * nothing written returns at once.
 */
package unnamed;

import android.util.Pair;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/** Writes into a BodyPipe: flush hands the written bytes to the queued reads, waiting for them. */
public class PipeOutputStream extends OutputStream {
    private final BodyPipe pipe;
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();

    public PipeOutputStream(BodyPipe pipe) {
        this.pipe = pipe;
    }

    @Override
    public void write(int b) {
        pending.write(b);
    }

    @Override
    public void flush() {
        byte[] bytes = pending.toByteArray();
        // The buffer is reset before delivery, so bytes written afterwards start a new batch.
        pending.reset();
        int offset = 0;
        while (offset < bytes.length) {
            Pair<ByteBuffer, ReadCallback> read;
            try {
                read = pipe.queue.take();
            } catch (InterruptedException e) {
                // The interrupt flag is restored before failing so that callers still see it, and
                // undelivered bytes are dropped because pending was already reset.
                Thread.currentThread().interrupt();
                throw new IllegalStateException(e);
            }
            // Each read takes as much as its buffer has room for; for example, 10 bytes against
            // buffers with 4 and 8 free go as 4 and then 6.
            int n = Math.min(read.first.remaining(), bytes.length - offset);
            read.first.put(bytes, offset, n);
            offset += n;
            read.second.onResult(ReadResult.DATA);
        }
    }
}
