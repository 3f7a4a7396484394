package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

/** Hands a bitmap to its receiver on the main thread. */
public final class BitmapHelper {
    public static void deliver(BitmapReceiver receiver, Bitmap bitmap) {
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(4, receiver, bitmap));
    }
}
