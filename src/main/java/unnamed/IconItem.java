package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;

// One icon-shape preview slot: the sample app it shows, a fallback icon, and the rendered icon.
public class IconItem {
    public Intent intent;
    public Bitmap fallbackIcon;
    public Bitmap icon;

    public IconItem(Intent intent, Bitmap fallbackIcon) {
        this.intent = intent;
        this.fallbackIcon = fallbackIcon;
    }
}
