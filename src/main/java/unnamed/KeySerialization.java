package unnamed;

/** A key in serialized form (SerializedKey). */
public interface KeySerialization {
}
