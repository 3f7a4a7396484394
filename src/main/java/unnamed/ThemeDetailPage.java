package unnamed;

import android.content.Context;

/** The preview page of a theme's detail screen; host is the screen showing it. */
public class ThemeDetailPage {
    public final Context host;

    public ThemeDetailPage(Context host) {
        this.host = host;
    }
}
