package unnamed;

import java.util.ArrayDeque;

/** A small pool of byte arrays reused as stream buffers. */
public class StreamBufferPool {
    private final ArrayDeque<byte[]> free = new ArrayDeque<>();

    public synchronized byte[] get(int size) {
        byte[] buffer = free.poll();
        return buffer != null && buffer.length >= size ? buffer : new byte[size];
    }

    public synchronized void put(byte[] buffer) {
        if (free.size() < 4) {
            free.offer(buffer);
        }
    }
}
