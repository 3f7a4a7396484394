package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A buffered stream whose buffer comes from a pool, rewindable within its mark. reset throws
 * unchecked; release hands the buffer back to the pool.
 */
public class RewindableBufferedStream extends BufferedInputStream {
    private final StreamBufferPool pool;

    public RewindableBufferedStream(InputStream in, StreamBufferPool pool) {
        super(in, 1);
        this.pool = pool;
        this.buf = pool.get(65536);
    }

    @Override
    public synchronized void reset() {
        try {
            super.reset();
        } catch (IOException e) {
            throw new IllegalStateException("cannot rewind past the mark", e);
        }
    }

    public synchronized void release() {
        if (buf != null) {
            pool.put(buf);
            buf = null;
        }
    }
}
