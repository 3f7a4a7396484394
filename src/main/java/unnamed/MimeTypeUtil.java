/*
 * Sorts MIME types into track types by prefix and maps codec strings to sample MIME types;
 * getTrackType builds on isAudio and isVideo.
 */
package unnamed;

/** MIME type helpers for media tracks. Track types: audio 1, video 2, text 3, unknown -1. */
public final class MimeTypeUtil {
    /**
     * Audio is tested before video, then the "text/" prefix. For example, "video/avc" gives 2 and
     * "application/x-foo" gives -1. Null also gives -1, because each test checks for null first.
     */
    public static int getTrackType(String mimeType) {
        if (isAudio(mimeType)) {
            return 1;
        }
        if (isVideo(mimeType)) {
            return 2;
        }
        return mimeType != null && mimeType.startsWith("text/") ? 3 : -1;
    }

    /** The sample MIME type of an RFC 6381 codec string, or null when it is not known. */
    public static String getMediaMimeType(String codec) {
        // Lower-casing lets "AVC1.64001F" match like "avc1.64001f". A null codec throws here,
        // since trim is called on it.
        String c = codec.trim().toLowerCase();
        if (c.startsWith("avc1") || c.startsWith("avc3")) {
            return "video/avc";
        }
        if (c.startsWith("hev1") || c.startsWith("hvc1")) {
            return "video/hevc";
        }
        if (c.startsWith("vp9") || c.startsWith("vp09")) {
            return "video/x-vnd.on2.vp9";
        }
        if (c.startsWith("vp8") || c.startsWith("vp08")) {
            return "video/x-vnd.on2.vp8";
        }
        if (c.startsWith("av01")) {
            return "video/av01";
        }
        if (c.startsWith("mp4a")) {
            return "audio/mp4a-latm";
        }
        if (c.startsWith("ac-3")) {
            return "audio/ac3";
        }
        if (c.startsWith("ec-3")) {
            return "audio/eac3";
        }
        // The lower-cased codec is appended whole: "opus" gives "audio/opus", and any text after
        // the name stays in the result.
        if (c.startsWith("opus") || c.startsWith("vorbis") || c.startsWith("flac")) {
            return "audio/" + c;
        }
        if (c.startsWith("wvtt")) {
            return "text/vtt";
        }
        return null;
    }

    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }

    public static boolean isAudio(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio/");
    }
}
