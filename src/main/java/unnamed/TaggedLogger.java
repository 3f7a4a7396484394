package unnamed;

/** Holds the tag for the next LogUtil lines. */
public final class TaggedLogger {
    public static final TaggedLogger instance = new TaggedLogger();
    public volatile String tag = "Launcher";

    public TaggedLogger tag(String tag) {
        this.tag = tag;
        return this;
    }
}
