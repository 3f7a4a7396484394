package unnamed;

import android.graphics.Bitmap;

/** Receives a bitmap once it is ready. */
public interface BitmapReceiver {
    void onBitmapReady(Bitmap bitmap);
}
