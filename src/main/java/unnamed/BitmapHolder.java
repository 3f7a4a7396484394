package unnamed;

import android.graphics.Bitmap;

/** A slot a bitmap is written into and read from later. */
public class BitmapHolder {
    public Bitmap bitmap;
}
