package unnamed;

/** Reads a key from its serialization. */
public interface KeyReader {
    CryptoKey parseKey(KeySerialization serialization);
}
