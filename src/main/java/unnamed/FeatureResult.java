package unnamed;

/** Answer of a billing feature check: code 0 means supported. */
public final class FeatureResult {
    public final int code;

    public FeatureResult(int code) {
        this.code = code;
    }
}
