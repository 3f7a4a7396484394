package unnamed;

/** How a key's outputs are prefixed. */
public enum KeyVariant {
    TINK, CRUNCHY, LEGACY, NO_PREFIX
}
