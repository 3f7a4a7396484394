package unnamed;

/** A key (Tink Key). */
public abstract class CryptoKey {
}
