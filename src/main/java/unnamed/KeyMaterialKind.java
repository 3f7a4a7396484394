package unnamed;

/** What a serialized key holds. */
public enum KeyMaterialKind {
    SYMMETRIC, REMOTE
}
