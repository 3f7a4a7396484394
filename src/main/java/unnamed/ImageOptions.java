package unnamed;

/** Options of an ad source's image loading. */
public class ImageOptions {
}
