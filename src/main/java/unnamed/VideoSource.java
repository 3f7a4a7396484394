package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One clip to transcode: input (path, or content URI when the path can't be opened), output
 * path and options. start() runs ActionTask 26 on its own executor.
 */
public final class VideoSource {
    public final Context context;
    public final ContentResolver contentResolver;
    public final String inputPath;
    public final String outputPath;
    public Uri inputUri;
    public TranscodeCallback callback;
    public TranscodeState state;
    public IntSize outputSize;
    public Object filter;
    /** Bits per second; negative picks 7.5 bits per output pixel. */
    public int bitrate = -1;
    public boolean mute;
    /** 1 fit, 2 crop, 3 keep source size; 0 means 1. */
    public int fillMode;
    /** Milliseconds; trimEnd <= 0 means to the end. */
    public long trimStart;
    public long trimEnd = -1;
    public ExecutorService executor;

    public VideoSource(Context context, String inputPath, String outputPath) {
        this.context = context;
        this.contentResolver = context.getContentResolver();
        this.inputPath = inputPath;
        this.outputPath = outputPath;
    }

    public void start() {
        executor = Executors.newSingleThreadExecutor();
        executor.execute(new ActionTask(26, this));
    }
}
