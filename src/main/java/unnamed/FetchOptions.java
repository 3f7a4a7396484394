package unnamed;

/** How an image is decoded: the sample size. */
public class FetchOptions {
    public static final FetchOptions DEFAULT = new FetchOptions(1);

    public final int sampleSize;

    public FetchOptions(int sampleSize) {
        this.sampleSize = sampleSize;
    }
}
