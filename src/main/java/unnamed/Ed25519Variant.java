package unnamed;

/** How Ed25519 signatures are prefixed. */
public enum Ed25519Variant {
    TINK, CRUNCHY, LEGACY, NO_PREFIX
}
