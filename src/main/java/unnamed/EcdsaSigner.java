package unnamed;

/** The ECDSA signer; LEGACY keys append LEGACY_MESSAGE_SUFFIX to each message. */
public final class EcdsaSigner {
    public static final byte[] LEGACY_MESSAGE_SUFFIX = {0};
    public static final byte[] EMPTY_MESSAGE_SUFFIX = {};
}
