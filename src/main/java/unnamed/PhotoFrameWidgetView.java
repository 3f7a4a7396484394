package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** The photo-frame widget; a click opens its photo picker (ClickHandler2 kind 11). */
public class PhotoFrameWidgetView extends FrameLayout {
    public int widgetId;

    public PhotoFrameWidgetView(Context context, int widgetId) {
        super(context);
        this.widgetId = widgetId;
        setOnClickListener(new ClickHandler2(11, this));
    }
}
