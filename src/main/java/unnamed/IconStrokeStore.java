package unnamed;

import android.content.Context;

/** Icon-stroke settings kept in the app's settings provider. */
public final class IconStrokeStore {
    public final Context context;
    public final SettingsUriProvider uriProvider;

    public IconStrokeStore(Context context) {
        this.context = context;
        this.uriProvider = new SettingsUriProvider(context.getPackageName() + ".settings");
    }
}
