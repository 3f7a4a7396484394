package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

/** File helpers shared by many screens; a subclass converts option values (convert). */
public abstract class FileUtils {
    /** The value of an option given as text. */
    public abstract Object convert(String text, OptionContext context, OptionContext parentContext, boolean header);

    public static final String TAG = "FileUtils";

    /** Copies from into to (parent folders made); a failure is logged and leaves to partial. */
    public static void copyFile(File from, File to) {
        to.getParentFile().mkdirs();
        try (java.io.InputStream in = new java.io.FileInputStream(from); FileOutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            android.util.Log.e(TAG, "copy " + from + " failed", e);
        }
    }

    public static void copyToPath(File from, String path) {
        copyFile(from, new File(path));
    }

    /** Replaces the file's content with text (UTF-8). */
    public static void write(File file, String text) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Closes in, ignoring null and close errors. */
    public static void closeInput(java.io.InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Closes out, ignoring null and close errors. */
    public static void closeOutput(java.io.OutputStream out) {
        if (out != null) {
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** Decodes the image at uri, subsampled to about w x h; null on failure. */
    public static Bitmap decodeBitmap(Context context, Uri uri, int w, int h) {
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            try (java.io.InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, opts);
            }
            opts.inSampleSize = sampleSize(opts, w, h);
            opts.inJustDecodeBounds = false;
            try (java.io.InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, opts);
            }
        } catch (Exception | OutOfMemoryError e) {
            return null;
        }
    }

    /** Decodes the image file at path, subsampled to about w x h; null on failure. */
    public static Bitmap decodeBitmapFile(int w, int h, String path) {
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, opts);
            opts.inSampleSize = sampleSize(opts, w, h);
            opts.inJustDecodeBounds = false;
            return BitmapFactory.decodeFile(path, opts);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    // The largest power of two that keeps the decoded image at least w x h.
    private static int sampleSize(BitmapFactory.Options opts, int w, int h) {
        int size = 1;
        while (opts.outWidth / (size * 2) >= Math.max(w, 1) && opts.outHeight / (size * 2) >= Math.max(h, 1)) {
            size *= 2;
        }
        return size;
    }
}
