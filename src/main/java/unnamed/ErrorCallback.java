package unnamed;

import android.graphics.Bitmap;

/** Result of a bitmap decode: the bitmap, or the OutOfMemoryError that stopped it. */
public interface ErrorCallback {
    void onResult(Bitmap bitmap);

    void onError(OutOfMemoryError error);
}
