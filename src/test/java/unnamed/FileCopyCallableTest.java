/*
 * Tests FileCopyCallable, which copies a named file from a directory to a target path and then
 * calls the done callback, and LimitedInputStream, which caps reads counted from a mark.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import java.io.*;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

// Also LimitedInputStream: file IO.
@RunWith(RobolectricTestRunner.class)
public class FileCopyCallableTest {
    Context ctx = RuntimeEnvironment.getApplication();
    File dir = ctx.getCacheDir();
    int done;

    /**
     * Rewrites the 4-byte source "a" for each call, so every copy starts from the same data.
     */
    Object copy(File target, VoidCallback onDone) throws Exception {
        Files.write(new File(dir, "a").toPath(), "data".getBytes());
        return new FileCopyCallable(ctx, "themes", "a", dir, target, onDone, 1).call();
    }

    @Test
    public void copiesToTargetThenDone() throws Exception {
        File target = new File(dir, "out/a");
        // The call returns Unit.INSTANCE, and the missing parent directory "out" is created for
        // the target.
        assertSame(Unit.INSTANCE, copy(target, (DoneCallback) () -> done++));
        assertEquals("data", new String(Files.readAllBytes(target.toPath())));
        assertEquals(1, done);
    }

    @Test
    public void plainCallbackFailsAfterCopying() {
        File target = new File(dir, "b");
        // A lambda that is only a VoidCallback fails the cast when the copy finishes, but the
        // target file has already been written.
        assertThrows(ClassCastException.class, () -> copy(target, () -> { }));
        assertTrue(target.exists());
    }

    /**
     * Wraps 30 zero bytes.
     */
    LimitedInputStream in = new LimitedInputStream(new SourceInputStream(new ByteArrayInputStream(new byte[30])));
    byte[] buf = new byte[25];

    @Test
    public void limitedStreamCapsFromMark() throws IOException {
        assertEquals(2, in.skip(2));
        in.mark(10);
        // After skipping 2 bytes and calling mark(10), a 25-byte read returns only 10 bytes.
        assertEquals(10, in.read(buf, 0, 25));
        // At the cap, read returns -1, skip returns 0 and available is 0.
        assertEquals(-1, in.read(buf, 0, 25));
        assertEquals(0, in.skip(5));
        assertEquals(0, in.available());
        in.reset();
        // Reset goes back to the mark and lifts the cap, so 25 bytes are read, and the last read
        // gets the remaining 30-2-25 = 3.
        assertEquals(25, in.read(buf, 0, 25));
        assertEquals(3, in.read(buf, 0, 25));
    }
}
