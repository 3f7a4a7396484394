package unnamed;

/** The HMAC primitive of the key registry; TinkKeyHandler makes it without its key. */
public final class HmacPrimitive {
}
