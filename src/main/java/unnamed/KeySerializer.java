package unnamed;

/** Writes a key as a proto serialization. */
public interface KeySerializer {
    ProtoKeySerialization serializeKey(BaseKey key);
}
