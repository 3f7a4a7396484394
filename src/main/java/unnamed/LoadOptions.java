package unnamed;

/** Options of one image load. */
public class LoadOptions {
}
