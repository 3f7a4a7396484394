package unnamed;

/** Which media a pick request shows; INSTANCE is images only. */
public final class MediaTypeFilter {
    public static final MediaTypeFilter INSTANCE = new MediaTypeFilter("image/*");
    public final String mimeType;

    MediaTypeFilter(String mimeType) {
        this.mimeType = mimeType;
    }
}
