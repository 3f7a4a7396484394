package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

/** An image read from a content or file Uri; bitmap stays null when it cannot be read. */
public class UriImageSource {
    public final Context context;
    public final Uri uri;
    public Bitmap bitmap;

    public UriImageSource(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public void load() {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            AppLog.error("Cannot read image " + uri + ": " + e);
            bitmap = null;
        }
    }
}
