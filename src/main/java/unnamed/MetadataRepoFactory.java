package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;

/** Reads emoji metadata out of an OpenType font. */
public final class MetadataRepoFactory {
    private static final int META_TAG = 0x6d657461; // "meta"
    private static final int EMOJI_TAG = 0x456d6a69; // "Emji"

    /** Finds the "Emji" data map of the font's "meta" table. */
    public static MetadataRepo create(MappedByteBuffer font) throws IOException {
        ByteBuffer buffer = font.duplicate();
        int numTables = buffer.getShort(4) & 0xffff;
        for (int i = 0; i < numTables; i++) {
            int record = 12 + i * 16;
            if (buffer.getInt(record) != META_TAG) {
                continue;
            }
            int meta = buffer.getInt(record + 8);
            int dataMaps = buffer.getInt(meta + 12);
            for (int j = 0; j < dataMaps; j++) {
                int map = meta + 16 + j * 12;
                if (buffer.getInt(map) == EMOJI_TAG) {
                    buffer.position(meta + buffer.getInt(map + 4));
                    buffer.limit(buffer.position() + buffer.getInt(map + 8));
                    return new MetadataRepo(buffer.slice());
                }
            }
        }
        throw new IOException("Cannot read metadata.");
    }

    /** Logs a failure at error level under the given tag. */
    public static void log(String tag, String msg, Throwable t) {
        android.util.Log.e(tag, msg, t);
    }

    /** Logs a task-run step at FINE on the dispatcher's logger. */
    public static void log(QueuedTask task, TaskGroup group, String msg) {
        TaskDispatcher.logger.fine(group.name + " " + task.name + ": " + msg);
    }

    /** Nanoseconds as whole milliseconds, e.g. "  12 ms". */
    public static String formatDuration(long nanos) {
        return String.format(java.util.Locale.US, "%4d ms", (nanos + 500_000L) / 1_000_000L);
    }
}
