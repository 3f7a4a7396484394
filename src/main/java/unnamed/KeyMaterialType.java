package unnamed;

/** What a serialized key holds. */
public enum KeyMaterialType {
    ASYMMETRIC_PRIVATE, ASYMMETRIC_PUBLIC
}
