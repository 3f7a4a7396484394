package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

/**
 * One image load into a view. A drawable resource id shows at once; a file path or a file, content
 * or android.resource uri is decoded at once; a remote URL is fetched off the main thread. The view
 * keeps the placeholder while loading and when the load fails.
 */
public class ImageRequest {
    public final Object model;
    public Drawable placeholder;
    public LoadPriority priority = LoadPriority.HIGH;

    public ImageRequest(Object model) {
        this.model = model;
    }

    public ImageRequest placeholder(Drawable drawable) {
        this.placeholder = drawable;
        return this;
    }

    public ImageRequest priority(LoadPriority priority) {
        this.priority = priority;
        return this;
    }

    public void into(ImageView view) {
        if (model instanceof Integer) {
            view.setImageResource((Integer) model);
            return;
        }
        view.setImageDrawable(placeholder);
        Uri parsed = Uri.parse(String.valueOf(model));
        Uri uri = parsed.getScheme() == null ? Uri.fromFile(new File(String.valueOf(model))) : parsed;
        if (uri.getScheme().startsWith("http")) {
            BackgroundExecutor.execute(() -> {
                Drawable drawable = decode(view, uri);
                view.post(() -> show(view, drawable));
            });
        } else {
            show(view, decode(view, uri));
        }
    }

    private static Drawable decode(ImageView view, Uri uri) {
        try (InputStream in = uri.getScheme().startsWith("http") ? new URL(uri.toString()).openStream()
                : view.getContext().getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            return bitmap == null ? null : new BitmapDrawable(view.getResources(), bitmap);
        } catch (Exception e) {
            return null;
        }
    }

    private static void show(ImageView view, Drawable drawable) {
        if (drawable != null) {
            view.setImageDrawable(drawable);
        }
    }
}
