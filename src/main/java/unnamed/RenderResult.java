package unnamed;

/** The outcome of an ad render: a success or a failure. */
public abstract class RenderResult {
}
