package unnamed;

/** Loads a kind of model (like a Uri) for the image loader. */
public interface SourceLoader {
    boolean handles(Object model);

    LoadRequest buildLoad(Object model, int width, int height, LoadOptions options);
}
