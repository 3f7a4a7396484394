package unnamed;

/** Something that holds a file source. */
public interface SourceProvider {
}
