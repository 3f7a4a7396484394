/*
 * Builds a theme background from assets: it decodes love/<theme>/pathBackground_1.png, copies it
 * into a mutable ARGB_8888 bitmap, and stretches each layer image in the variant map over the
 * whole of it. Layers are drawn in map iteration order, so the last one drawn lies on top.
 * findAsset works as an existence check, so a missing layer is skipped while a missing base image
 * fails the whole load.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Background of a "path" theme: love/<theme>/pathBackground_1.png with the named layers
 * (love/<theme>/<layer>.png) drawn on top.
 */
public class PathThemeStyleHelper {
    public final Context context;
    public final ArrayList<String> layers;
    public final BackgroundDrawableHolder holder = new BackgroundDrawableHolder();
    public BitmapDrawable fallbackDrawable;

    public PathThemeStyleHelper(Context context, ArrayList<String> layers) {
        this.context = context;
        this.layers = layers;
    }

    /** The asset path when that asset exists, else null. */
    public Object findAsset(AssetManager assets, String path) {
        // Opening the stream is only a check, and it is closed at once while the path itself is
        // returned.
        try (InputStream in = assets.open(path)) {
            return path;
        } catch (IOException e) {
            return null;
        }
    }

    /** The layered background; null when the base image cannot be read. */
    public BitmapDrawable loadBackground(AssetManager assets, String theme, HashMap layerVariants) throws IOException {
        Bitmap base;
        // A missing base image throws IOException out of the method, whereas a missing layer is
        // only skipped.
        try (InputStream in = assets.open("love/" + theme + "/pathBackground_1.png")) {
            base = BitmapFactory.decodeStream(in);
        }
        if (base == null) {
            return null;
        }
        // A Canvas needs a mutable bitmap, so the decoded image is copied into one.
        Bitmap result = base.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        for (Object entry : layerVariants.entrySet()) {
            // A variant of -1 means the layer's default image.
            Map.Entry layer = (Map.Entry) entry;
            // The value must be an Integer or this cast throws ClassCastException.
            int variant = (Integer) layer.getValue();
            // For example, theme a with layer sky and variant 2 gives love/a/sky_2.png, and any
            // negative variant gives love/a/sky.png.
            String path = "love/" + theme + "/" + layer.getKey() + (variant < 0 ? "" : "_" + variant) + ".png";
            if (findAsset(assets, path) != null) {
                try (InputStream in = assets.open(path)) {
                    Bitmap image = BitmapFactory.decodeStream(in);
                    if (image != null) {
                        // Each layer is scaled to the full result size, whatever its own size is.
                        canvas.drawBitmap(image, null, new android.graphics.Rect(0, 0, result.getWidth(), result.getHeight()), null);
                    }
                }
            }
        }
        return new BitmapDrawable(context.getResources(), result);
    }
}
