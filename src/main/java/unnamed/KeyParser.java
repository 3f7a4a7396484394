package unnamed;

/** Reads a key from its proto serialization. */
public interface KeyParser {
    BaseKey parseKey(Serialization serialization);
}
