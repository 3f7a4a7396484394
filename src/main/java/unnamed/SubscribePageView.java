package unnamed;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.List;

/** A store page of subscription content; a click opens item in a scroll sheet once data is loaded. */
public class SubscribePageView extends FrameLayout {
    public final Activity activity;
    public List data;
    public Object item;

    public SubscribePageView(Activity activity) {
        super(activity);
        this.activity = activity;
    }
}
