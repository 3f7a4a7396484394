package unnamed;

/** Gives the transition to use for a resource from the given data source. */
public interface TransitionProvider {
    TransitionHandler wrapWithFlags(int dataSource, boolean firstResource);
}
