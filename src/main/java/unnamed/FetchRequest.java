package unnamed;

import android.widget.ImageView;

/** An image file to load and the view to show it in. */
public class FetchRequest {
    public final String path;
    public final ImageView target;

    public FetchRequest(String path, ImageView target) {
        this.path = path;
        this.target = target;
    }
}
