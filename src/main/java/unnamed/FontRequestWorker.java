package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.FontRequest;
import android.provider.FontsContract;

/** Loads the emoji font from a font provider; PostTask kind 14 runs the load. */
public final class FontRequestWorker {
    public final Object lock = new Object();
    public Callback callback;
    public final Context context;
    private final FontRequest request;

    public FontRequestWorker(Context context, FontRequest request, Callback callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    /** Asks the provider for the font family and returns its first font. */
    public FontInfo fetchFontFamily() throws PackageManager.NameNotFoundException {
        FontsContract.FontFamilyResult result = FontsContract.fetchFonts(context, null, request);
        if (result.getStatusCode() != FontsContract.FontFamilyResult.STATUS_OK) {
            throw new RuntimeException("fetchFonts failed (" + result.getStatusCode() + ")");
        }
        FontsContract.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            throw new RuntimeException("fetchFonts failed (empty result)");
        }
        return new FontInfo(fonts[0].getUri(), fonts[0].getResultCode());
    }

    /** The load is over: no further callback. */
    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }

    public interface Callback {
        void onLoaded(EmojiCompatResult result);

        void onFailed(Throwable throwable);
    }
}
