/*
 * The concrete KMS AEAD key-format message, the type that its proto's factories create.
 */
package unnamed;

public final class KmsAeadKeyFormat extends KmsAeadKeyFormatProto {
}
