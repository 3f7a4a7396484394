package unnamed;

import java.util.Locale;

public final class MediaUtil {
    public static Locale getDefaultDisplayLocale() {
        return Locale.getDefault(Locale.Category.DISPLAY);
    }

    /** Splits an RFC 6381 codecs string such as "avc1.64001F, mp4a.40.2" into trimmed codecs. */
    public static String[] splitCodecs(String codecs) {
        String trimmed = codecs.trim();
        return trimmed.isEmpty() ? new String[0] : trimmed.split("\\s*,\\s*");
    }
}
