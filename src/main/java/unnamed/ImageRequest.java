package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * One image load into a view. A drawable resource id shows at once; other models (URLs) are not
 * fetched here, so the view keeps the placeholder.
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
        } else {
            view.setImageDrawable(placeholder);
        }
    }
}
