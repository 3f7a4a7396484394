/*
 * Maps each supported Tink key type URL to a supplier of its empty key proto, and hands out a
 * KeyManager that parses key bytes into that proto. Lookups and parse failures both end in
 * Throwers.throwMessage.
 */
package unnamed;

import java.util.Map;
import java.util.function.Supplier;

/** Key managers by type URL, for the key types this app knows. */
public final class KeyManagerRegistry {
    public static final KeyManagerRegistry INSTANCE = new KeyManagerRegistry();
    /**
     * Map.of gives a fixed map. Adding a key type means adding an entry here, or getKeyManager
     * rejects it.
     */
    private static final Map<String, Supplier<LiteMessage>> KEY_PROTOS = Map.of(
            "type.googleapis.com/google.crypto.tink.Ed25519PrivateKey", Ed25519PrivateKeyProto::new,
            "type.googleapis.com/google.crypto.tink.Ed25519PublicKey", Ed25519PublicKeyProto::new,
            "type.googleapis.com/google.crypto.tink.HmacKey", HmacKeyProto::new,
            "type.googleapis.com/google.crypto.tink.KmsAeadKey", KmsAeadKeyProto::new,
            "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", KmsEnvelopeAeadKeyProto::new);

    /** An unknown type URL fails with GeneralSecurityException. */
    public KeyManager getKeyManager(Class<?> primitive, String typeUrl) {
        Supplier<LiteMessage> proto = KEY_PROTOS.get(typeUrl);
        if (proto == null) {
            Throwers.throwMessage("No key manager found for key type " + typeUrl);
        }
        // Each call builds a new KeyManager around the supplier found for the URL.
        return new KeyManager(proto);
    }

    /** Parses the key proto of one type; bad bytes fail with GeneralSecurityException. */
    public static final class KeyManager {
        private final Supplier<LiteMessage> proto;

        KeyManager(Supplier<LiteMessage> proto) {
            this.proto = proto;
        }

        public Object parseKey(ProtoBytes value) {
            try {
                // proto.get() makes a new empty message on every call, so one parse never fills a
                // message that another parse returned.
                return LiteMessage.parse(proto.get(), value);
            } catch (ProtoParseException e) {
                Throwers.throwMessage("Failures parsing proto: " + e.getMessage());
                // Java cannot see that throwMessage ends the method, so this return keeps every
                // path returning a value.
                return null;
            }
        }
    }
}
