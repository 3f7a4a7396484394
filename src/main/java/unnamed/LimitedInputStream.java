/*
 * Wraps an input stream and caps how many bytes reads and skips may consume, tracked in
 * remainingLimit. Each read or skip first asks allowedCount for a permitted size, passes that size
 * to the wrapped stream, then subtracts what was actually used through consumeCount. mark starts a
 * limit equal to its read limit, so reads after the mark stay within the range that reset can
 * return to. reset lifts the limit again.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
    // Integer.MIN_VALUE means no mark is active and reads are not limited
    public int remainingLimit;

    public LimitedInputStream(SourceInputStream source) {
        super(source);
        this.remainingLimit = Integer.MIN_VALUE;
    }

    public LimitedInputStream(int limit, java.io.InputStream in) {
        super(in);
        this.remainingLimit = limit;
    }

    @Override
    public final int available() throws IOException {
        int limit = this.remainingLimit;
        return limit == Integer.MIN_VALUE ? super.available() : Math.min(limit, super.available());
    }

    /**
     * Returns -1 once the limit is spent, otherwise the request capped at the remaining count;
     * with no limit the request passes through unchanged. Example: with 5 left and 8 requested,
     * the result is 5.
     */
    public final long allowedCount(long requested) {
        int remaining = this.remainingLimit;
        if (remaining == 0) {
            return -1L;
        } else {
            return remaining != Integer.MIN_VALUE && requested > (long)remaining ? (long)remaining : requested;
        }
    }

    public final void consumeCount(long used) {
        int limit = this.remainingLimit;
        // A -1 from a read at end of stream leaves the count untouched.
        if (limit != Integer.MIN_VALUE && used != -1L) {
            this.remainingLimit = (int)((long)limit - used);
        }

    }

    @Override
    public final synchronized void mark(int readLimit) {
        super.mark(readLimit);
        this.remainingLimit = readLimit;
    }

    @Override
    public final int read() throws IOException {
        if (this.allowedCount(1L) == -1L) {
            return -1;
        } else {
            int result = super.read();
            this.consumeCount(1L);
            return result;
        }
    }

    @Override
    public final int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        int permitted = (int)this.allowedCount((long)byteCount);
        if (permitted == -1) {
            return -1;
        } else {
            int bytesRead = super.read(buffer, byteOffset, permitted);
            this.consumeCount((long)bytesRead);
            return bytesRead;
        }
    }

    @Override
    public final synchronized void reset() throws IOException {
        super.reset();
        this.remainingLimit = Integer.MIN_VALUE;
    }

    @Override
    public final long skip(long n) throws IOException {
        long permitted = this.allowedCount(n);
        if (permitted == -1L) {
            // A spent limit makes skip report 0 rather than -1.
            return 0L;
        } else {
            long result = super.skip(permitted);
            this.consumeCount(result);
            return result;
        }
    }
}
