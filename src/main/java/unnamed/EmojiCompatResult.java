package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;

import java.util.concurrent.Executors;

/** A loaded emoji font: its typeface and metadata. */
public class EmojiCompatResult {
    public Typeface typeface;
    public MetadataRepo metadataRepo;

    public EmojiCompatResult(Typeface typeface, MetadataRepo metadataRepo) {
        this.typeface = typeface;
        this.metadataRepo = metadataRepo;
    }

    // Theme-overlay side of this merged class: one per application, holding the colour config
    // provider entry, the executor overlay changes run on, and the overlay state.
    private static EmojiCompatResult instance;

    public Context context;
    public Object entry;
    public Object executor;
    public Object previewController;

    private EmojiCompatResult(Context context) {
        this.context = context;
        this.entry = new ColorConfigEntry(Uri.parse("content://" + context.getPackageName() + ".colorconfig"));
        this.executor = Executors.newSingleThreadExecutor();
        this.previewController = new PreviewController(0);
    }

    public static synchronized EmojiCompatResult getInstance(Context context) {
        if (instance == null) {
            instance = new EmojiCompatResult(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isApplied() {
        return context.getSharedPreferences("theme_overlay", Context.MODE_PRIVATE).getBoolean("applied", false);
    }

    /** Turns the colour overlay on or off; true when the new state was stored. */
    public boolean apply(boolean enable) {
        return context.getSharedPreferences("theme_overlay", Context.MODE_PRIVATE).edit().putBoolean("applied", enable).commit();
    }
}
