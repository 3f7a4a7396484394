package unnamed;

/** Marks an iterator over a read-only source (kotlin's KMappedMarker). */
public interface IteratorMarker {
}
