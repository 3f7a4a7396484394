package unnamed;

/** A key in serialized form (ProtoKeySerialization). */
public interface Serialization {
}
