package unnamed;

/** How HMAC tags are prefixed. */
public enum HmacVariant {
    TINK, CRUNCHY, LEGACY, NO_PREFIX
}
