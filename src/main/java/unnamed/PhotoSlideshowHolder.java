/*
 * Builds a vertical layout with a square photo above a date line and a name line, the photo's side
 * being half the screen width. The change of photo is done by a TaskRunnable2 of kind 5. That
 * runnable is posted when the view attaches and removed when it detaches, so no update runs while
 * the view is off the window.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** Photo widget: while attached shows a random photo of paths, with its month and name, changing every 10 s (TaskRunnable2 kind 5). */
public class PhotoSlideshowHolder extends LinearLayout {
    public final List<String> paths = new ArrayList<>();
    public String currentPath;
    public int imageSize;
    public final ImageView imageView;
    public final TextView dateView;
    public final TextView nameView;
    private final Runnable next = new TaskRunnable2(5, this);

    public PhotoSlideshowHolder(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // For example, a screen 1080 pixels wide gives a 540x540 image view.
        imageSize = getResources().getDisplayMetrics().widthPixels / 2;
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(imageSize, imageSize));
        dateView = new TextView(context);
        addView(dateView);
        nameView = new TextView(context);
        addView(nameView);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posting rather than running at once makes the first update run after attaching has
        // finished, on the UI thread.
        post(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The same Runnable instance is removed, which cancels a pending step so that a detached
        // view keeps no scheduled work.
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
