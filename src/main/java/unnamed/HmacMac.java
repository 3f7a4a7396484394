package unnamed;

/** The MAC primitive; LEGACY keys append SUFFIX_BYTES to each message. */
public final class HmacMac {
    public static final byte[] SUFFIX_BYTES = {0};
}
