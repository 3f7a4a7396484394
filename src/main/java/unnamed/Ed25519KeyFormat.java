/*
 * The concrete key-format message that both Ed25519KeyFormatProto factories create.
 */
package unnamed;

public final class Ed25519KeyFormat extends Ed25519KeyFormatProto {
}
