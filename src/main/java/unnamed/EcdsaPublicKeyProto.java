package unnamed;

/** Tink EcdsaPublicKey: 1 version, 2 params (1 hash_type, 2 curve, 3 encoding), 3 x, 4 y; EcdsaProtoHelpers fills it. */
public final class EcdsaPublicKeyProto extends LiteMessage {
}
