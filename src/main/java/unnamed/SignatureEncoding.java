package unnamed;

/** Encoding of an ECDSA signature. */
public enum SignatureEncoding {
    IEEE_P1363, DER
}
