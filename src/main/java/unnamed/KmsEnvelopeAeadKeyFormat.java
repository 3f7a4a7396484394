/*
 * The concrete envelope key-format message that parsing and conversion create.
 */
package unnamed;

public final class KmsEnvelopeAeadKeyFormat extends KmsEnvelopeAeadKeyFormatProto {
}
