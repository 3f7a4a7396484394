package unnamed;

import android.widget.ImageView;

/** Holds the image view a bitmap is shown in. */
public class ImageHolder {
    public ImageView imageView;
}
