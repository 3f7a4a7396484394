package unnamed;

import android.content.Context;
import android.widget.ProgressBar;

/** A progress bar whose ring fades out when hidden (see FadingDrawable). */
public class ProgressBarView extends ProgressBar {
    public ProgressBarView(Context context) {
        super(context);
        setIndeterminate(true);
        setIndeterminateDrawable(new FadingDrawable(0xFF2196F3));
    }
}
