package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/** Decodes a local image file and shows it in the request's view. */
public class ImageFetcher {
    public void load(FetchRequest request, FetchOptions options) {
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = options.sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(request.path, decode);
        if (bitmap != null) {
            request.target.setImageBitmap(bitmap);
        }
    }
}
