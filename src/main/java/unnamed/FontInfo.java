package unnamed;

import android.net.Uri;

/** One font file returned by a font provider: its content uri and the provider's result code. */
public final class FontInfo {
    public final Uri uri;
    public final int resultCode;

    public FontInfo(Uri uri, int resultCode) {
        this.uri = uri;
        this.resultCode = resultCode;
    }
}
