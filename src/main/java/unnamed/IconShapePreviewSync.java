package unnamed;

import android.content.ContentResolver;
import android.content.Context;

// Copies the chosen icon shape into the preview entry (TaskRunnable 1).
public class IconShapePreviewSync {
    public final ProviderConfig providerConfig;
    public final Context context;
    public final ContentResolver resolver;

    public IconShapePreviewSync(Context context, ProviderConfig providerConfig) {
        this.context = context;
        this.providerConfig = providerConfig;
        this.resolver = context.getContentResolver();
    }
}
