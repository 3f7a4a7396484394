package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

/** Builds a Typeface from the files a font provider returned. */
public class TypefaceFactory {
    public static final TypefaceFactory impl = new TypefaceFactory();

    /** The first font with result code 0, read through its content uri; null if none can be read. */
    public Typeface createFromFontInfo(Context context, FontInfo[] fonts, int style) {
        for (FontInfo font : fonts) {
            if (font.resultCode != 0) {
                continue;
            }
            try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(font.uri, "r")) {
                if (pfd == null) {
                    return null;
                }
                return Typeface.create(new Typeface.Builder(pfd.getFileDescriptor()).build(), style);
            } catch (IOException | RuntimeException e) {
                return null;
            }
        }
        return null;
    }
}
