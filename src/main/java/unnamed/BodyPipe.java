package unnamed;

import android.util.Pair;

import java.nio.ByteBuffer;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/** Upload pipe: the reader queues (buffer, callback) reads; the writer fills them, then closes once. */
public class BodyPipe {
    public final AtomicBoolean closed = new AtomicBoolean();
    public final BlockingQueue<Pair<ByteBuffer, ReadCallback>> queue = new LinkedBlockingQueue<>();
}
