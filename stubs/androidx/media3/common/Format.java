// Stand-in for media3 Format (AAR-only): a media track's properties; -1 marks an unset number.
package androidx.media3.common;

public class Format {
    public String language;
    public String label;
    public String sampleMimeType;
    public String codecs;
    public int bitrate = -1;
    public int channelCount = -1;
    public int sampleRate = -1;
    public int width = -1;
    public int height = -1;
    public int roleFlags;
}
