package unnamed;

/** Tink OutputPrefixType; the ordinal is the proto number. */
public enum OutputPrefixType {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY
}
