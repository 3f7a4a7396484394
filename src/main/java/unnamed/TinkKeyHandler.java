/*
 * Bundles several unrelated callback roles in one class, with the int type picking the branch that
 * each interface method takes. The Tink methods convert between key objects and serialized key
 * templates: parseParameters and parseKey read Ed25519 protos, serializeParameters and
 * serializeKey write HMAC, KMS AEAD and KMS envelope AEAD protos, and createPrimitive builds
 * signing or MAC primitives after compatibility checks. Other methods set view padding from window
 * insets and turn relative corner sizes into clamped ones. The static helpers build a message from
 * a prefix and values and always throw.
 */
package unnamed;

import android.graphics.ColorSpace;
import android.view.View;

import com.iconlib.edit.studio.HomeActivity;
import com.iconlib.edit.studio.MainActivity;
import com.model.creative.launcher.hide.HideAppsShowActivity;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class TinkKeyHandler implements ParametersHandler, PrimitiveFactory, KeyReader, CornerSizeTransform, KeyWriter, KeyRegistration, ParametersConverter, InsetsListener {
    /**
     * Read by every switching method, and each method tests its own constants (0, 10 and 20 in
     * createPrimitive; 11 and 22 in serializeParameters; 12 and 23 in serializeKey; 2 in parseKey;
     * 9 and 13 for insets). A value not listed by a method falls to that method's default branch.
     */
    public final int type;

    public TinkKeyHandler(int type) {
        this.type = type;
    }

    public static final ColorSpace.Named srgbColorSpace() {
        return ColorSpace.Named.SRGB;
    }

    /**
     * The message is str followed by obj. The IOException is caught right away and passed through
     * rethrow, so it leaves as a checked exception although the method declares none; the method
     * never returns normally.
     */
    public static final void throwIoException(Object obj, String str) {
        try {
            StringBuilder sb = new StringBuilder(str);
            sb.append(obj);
            throw new IOException(sb.toString());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Concatenates str and the four objects in argument order, then always throws
     * IllegalStateException.
     */
    public static final void throwIllegalStateJoined(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        sb.append(obj4);
        throw new IllegalStateException(sb.toString());
    }

    public static final void throwIllegalArgument(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * Appends a closing double quote after obj, so the message ends with a quote; any opening
     * quote must already be at the end of str.
     */
    public static final void throwIllegalArgumentQuoted(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append('\"');
        throw new IllegalArgumentException(sb.toString());
    }

    public static final void throwIllegalState(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * Builds the same message as throwIllegalState and throws the same exception type.
     */
    public static final void throwIllegalStateMessage(Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new IllegalStateException(sb.toString());
    }

    /**
     * Same pattern as throwIoException: the GeneralSecurityException is rethrown through rethrow,
     * so callers see a checked exception the signature does not declare.
     */
    public static final void throwSecurityException(Object obj, String str) {
        try {
            StringBuilder sb = new StringBuilder(str);
            sb.append(obj);
            throw new GeneralSecurityException(sb.toString());
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public KeyParameters parseParameters(SerializedParameters serialization) throws GeneralSecurityException {
        // Only the Ed25519 private key type URL is accepted; any other URL goes to
        // Throwers.throwWithValue with the URL appended to the message.
        KeyTemplateProto keyFormat = serialization.keyTemplate;
        if (!keyFormat.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey")) {
            Throwers.throwWithValue(keyFormat.getTypeUrl(), "Wrong type URL in call to Ed25519ProtoSerialization.parseParameters: ");
            return null;
        }
        try {
            // Only the version field of the parsed key format is checked. A protobuf parse error
            // is wrapped in a GeneralSecurityException, and the returned parameters carry only the
            // variant mapped from the template's output prefix type.
            if (Ed25519KeyFormatProto.parseFrom(keyFormat.getValue(), ProtoExtensions.empty()).getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
        } catch (ProtoParseException e) {
            throw new GeneralSecurityException("Parsing Ed25519Parameters failed: ", e);
        }
        Ed25519Variant variant = (Ed25519Variant) Ed25519Serialization.VARIANT_CONVERTER.fromProto(keyFormat.getOutputPrefixType());
        return new Ed25519Params(variant);
    }

    @Override
    public CornerSizing transform(CornerSizing cornerSize) {
        // A RelativeCornerSizing becomes a ClampedCornerSizing with the same fraction; any other
        // sizing is returned as the same instance.
        if (cornerSize instanceof RelativeCornerSizing) {
            return new ClampedCornerSizing(((RelativeCornerSizing) cornerSize).fraction);
        }
        return cornerSize;
    }

    @Override
    public SerializedParameters serializeParameters(KeyParameters parameters) throws GeneralSecurityException {
        // Type 11 writes an HMAC template, type 22 a KMS AEAD template, and every other type a KMS
        // envelope AEAD template. The parameters object is cast to the matching class, so a
        // mismatch throws ClassCastException.
        switch (this.type) {
            case 11: {
                HmacParams hmacParams = (HmacParams) parameters;
                KeyTemplateBuilder templateBuilder = KeyTemplateProto.newBuilder();
                templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.HmacKey");
                MessageBuilder formatBuilder = HmacKeyFormatProto.newBuilder();
                MessageBuilder paramsBuilder = HmacParamsProto.newBuilder();
                int tagSize = hmacParams.tagSize;
                // Each direct write to a builder's instance follows a copyOnWrite call on that
                // builder; a new field set here should keep that pairing.
                paramsBuilder.copyOnWrite();
                HmacParamsProto.setTagSize((HmacParamsProto) paramsBuilder.instance, tagSize);
                HashTypeProto hashType = (HashTypeProto) HmacSerialization.HASH_TYPE_CONVERTER.toProto(hmacParams.hashType);
                paramsBuilder.copyOnWrite();
                HmacParamsProto.setHash((HmacParamsProto) paramsBuilder.instance, hashType);
                HmacParamsProto paramsProto = (HmacParamsProto) paramsBuilder.build();
                formatBuilder.copyOnWrite();
                HmacKeyFormatProto.setParams((HmacKeyFormatProto) formatBuilder.instance, paramsProto);
                // The tag size and hash go into the nested params proto, which is built first,
                // while the key size is set on the outer key format. The template value is the
                // serialized format bytes, and the output prefix comes from the variant.
                int keySize = hmacParams.keySize;
                formatBuilder.copyOnWrite();
                HmacKeyFormatProto.setKeySize((HmacKeyFormatProto) formatBuilder.instance, keySize);
                templateBuilder.setValue(((HmacKeyFormatProto) formatBuilder.build()).toByteString());
                templateBuilder.setOutputPrefixType((OutputPrefixProto) HmacSerialization.VARIANT_CONVERTER.toProto(hmacParams.variant));
                return SerializedParameters.create((KeyTemplateProto) templateBuilder.build());
            }
            case 22: {
                KmsAeadParams kmsParams = (KmsAeadParams) parameters;
                KeyTemplateBuilder templateBuilder = KeyTemplateProto.newBuilder();
                templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.KmsAeadKey");
                MessageBuilder formatBuilder = KmsAeadKeyFormatProto.newBuilder();
                // The KMS AEAD format stores nothing but the key URI; the variant travels
                // separately as the template's output prefix type.
                String keyUri = kmsParams.keyUri;
                formatBuilder.copyOnWrite();
                KmsAeadKeyFormatProto.setKeyUri((KmsAeadKeyFormatProto) formatBuilder.instance, keyUri);
                templateBuilder.setValue(((KmsAeadKeyFormatProto) formatBuilder.build()).toByteString());
                templateBuilder.setOutputPrefixType(KmsAeadSerialization.toOutputPrefixProto(kmsParams.variant));
                return SerializedParameters.create((KeyTemplateProto) templateBuilder.build());
            }
            default: {
                KmsEnvelopeAeadParams envelopeParams = (KmsEnvelopeAeadParams) parameters;
                // The envelope key format is built by KmsEnvelopeAeadSerialization from the whole
                // parameters object, not field by field here.
                KeyTemplateBuilder templateBuilder = KeyTemplateProto.newBuilder();
                templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey");
                templateBuilder.setValue(KmsEnvelopeAeadSerialization.toKeyFormatProto(envelopeParams).toByteString());
                templateBuilder.setOutputPrefixType(KmsEnvelopeAeadSerialization.toOutputPrefixProto(envelopeParams.variant));
                return SerializedParameters.create((KeyTemplateProto) templateBuilder.build());
            }
        }
    }

    @Override
    public Object createPrimitive(CryptoKey key) {
        int type = this.type;
        Object primitive = null;
        switch (type) {
            case 0: {
                Ed25519PrivKey privateKey = (Ed25519PrivKey) key;
                // For Ed25519 the native signer is tried first. If it throws
                // GeneralSecurityException, a pure-Java Ed25519SignerImpl is used instead, but
                // only after the compatibility check passes again and the private key is exactly
                // 32 bytes. When the first check fails, throwMessage is called and primitive stays
                // null.
                if (FipsCompat.isCompatible(1)) {
                    try {
                        primitive = NativeEd25519.createSigner(privateKey);
                    } catch (GeneralSecurityException e) {
                        byte[] keyBytes = ((ByteArrayValue) privateKey.privateKeyBytes.value).toByteArray();
                        privateKey.getOutputPrefix().toByteArray();
                        Ed25519Variant variant = privateKey.publicKey.parameters.variant;
                        Ed25519SignerImpl signer = new Ed25519SignerImpl();
                        if (!FipsCompat.isCompatible(1)) {
                            Throwers.throwMessage("Can not use Ed25519 in FIPS-mode.");
                            throw null;
                        }
                        if (keyBytes.length != 32) {
                            ErrorHelper.failInput("Given private key's length is not 32");
                            throw null;
                        }
                        Ed25519Math.multiplyBase(Ed25519Math.hashScalar(keyBytes)).toBytes();
                        primitive = signer;
                    }
                } else {
                    Throwers.throwMessage("Can not use Ed25519 in FIPS-mode.");
                }
                return primitive;
            }
            case 10: {
                HmacKeyImpl hmacKey = (HmacKeyImpl) key;
                HmacPrimitive hmac = new HmacPrimitive();
                // The HmacPrimitive is returned only when the BoringCrypto compatibility check
                // passes; otherwise throwMessage reports that HMAC cannot be used in FIPS mode.
                if (FipsCompat.isBoringCryptoCompatible(2)) {
                    primitive = hmac;
                } else {
                    Throwers.throwMessage("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
                }
                return primitive;
            }
            case 20:
                ProtoParser.parse(((KmsEnvelopeAeadKey) key).parameters.innerTemplate);
                throw null;
            default: {
                SerializedKey serialization = ((OpaqueKey) key).serialization;
                // Validates the opaque serialization, then parses its value with the key manager
                // registered for its type URL. It checks the output prefix type by ordinal: 1 uses
                // the Tink prefix, 2 and 4 the legacy prefix, 3 the empty prefix, and any other
                // ordinal reports "unknown output prefix type".
                OpaqueKey.validate(serialization);
                Integer idRequirement = serialization.idRequirement;
                ProtoMessage message = (ProtoMessage) KeyManagerRegistry.INSTANCE.getKeyManager(ProtoMessage.class, serialization.typeUrl).parseKey(serialization.value);
                int ordinal = serialization.outputPrefixType.ordinal();
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            OutputPrefixes.EMPTY.toByteArray();
                        } else {
                            if (ordinal != 4) {
                                Throwers.throwMessage("unknown output prefix type");
                                return primitive;
                            }
                            OutputPrefixes.legacyPrefix(idRequirement).toByteArray();
                        }
                    } else {
                        OutputPrefixes.legacyPrefix(idRequirement).toByteArray();
                    }
                } else {
                    OutputPrefixes.tinkPrefix(idRequirement).toByteArray();
                }
                primitive = new WrappedPrimitive();
                return primitive;
            }
        }
    }

    @Override
    public CryptoKey parseKey(KeySerialization serialized) {
        // The whole body is wrapped so that any checked exception, including the
        // GeneralSecurityException from a version check, leaves through rethrow without being
        // declared.
        try {
            int type = this.type;
            CryptoKey key = null;
            // Type 2 parses an Ed25519 public key; every other type parses a private key, which
            // embeds its public key.
            if (type != 2) {
                SerializedKey serializedKey = (SerializedKey) serialized;
                if (serializedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey")) {
                    try {
                        Ed25519PrivateKeyProto proto = Ed25519PrivateKeyProto.parseFrom(serializedKey.value, ProtoExtensions.empty());
                        // Both the private key and its embedded public key must be version 0.
                        if (proto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        Ed25519PublicKeyProto publicKeyProto = proto.getPublicKey();
                        if (publicKeyProto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // The public key combines the variant mapped from the output prefix type,
                        // a copy of the public key bytes and the id requirement. The private key
                        // then wraps its own bytes in a TaggedValue together with that public key.
                        Ed25519PubKey publicKey = Ed25519PubKey.create((Ed25519Variant) Ed25519Serialization.VARIANT_CONVERTER.fromProto(serializedKey.outputPrefixType), ByteArrayValue.copyFrom(publicKeyProto.getKeyValue().toByteArray()), serializedKey.idRequirement);
                        byte[] privateKeyBytes = proto.getKeyValue().toByteArray();
                        key = Ed25519PrivKey.create(publicKey, new TaggedValue(12, ByteArrayValue.copyFrom(privateKeyBytes)));
                    } catch (ProtoParseException e) {
                        Throwers.throwMessage("Parsing Ed25519PrivateKey failed");
                    }
                } else {
                    Throwers.throwWithValue(serializedKey.typeUrl, "Wrong type URL in call to Ed25519ProtoSerialization.parsePrivateKey: ");
                }
            } else {
                SerializedKey serializedKey = (SerializedKey) serialized;
                if (serializedKey.typeUrl.equals("type.googleapis.com/google.crypto.tink.Ed25519PublicKey")) {
                    try {
                        Ed25519PublicKeyProto proto = Ed25519PublicKeyProto.parseFrom(serializedKey.value, ProtoExtensions.empty());
                        if (proto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        key = Ed25519PubKey.create((Ed25519Variant) Ed25519Serialization.VARIANT_CONVERTER.fromProto(serializedKey.outputPrefixType), ByteArrayValue.copyFrom(proto.getKeyValue().toByteArray()), serializedKey.idRequirement);
                    } catch (ProtoParseException e) {
                        Throwers.throwMessage("Parsing Ed25519PublicKey failed");
                    }
                } else {
                    Throwers.throwWithValue(serializedKey.typeUrl, "Wrong type URL in call to Ed25519ProtoSerialization.parsePublicKey: ");
                }
            }
            return key;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public SerializedKey serializeKey(CryptoKey key) throws GeneralSecurityException {
        // Type 12 serializes an HMAC key as SYMMETRIC material, type 23 a KMS AEAD key as REMOTE,
        // and every other type a KMS envelope AEAD key as REMOTE.
        int type = this.type;
        KeyMaterialKind remote = KeyMaterialKind.REMOTE;
        switch (type) {
            case 12: {
                HmacKeyImpl hmacKey = (HmacKeyImpl) key;
                MessageBuilder keyBuilder = HmacKeyProto.newBuilder();
                HmacParams hmacParams = hmacKey.parameters;
                MessageBuilder paramsBuilder = HmacParamsProto.newBuilder();
                int tagSize = hmacParams.tagSize;
                paramsBuilder.copyOnWrite();
                HmacParamsProto.setTagSize((HmacParamsProto) paramsBuilder.instance, tagSize);
                HashTypeProto hashType = (HashTypeProto) HmacSerialization.HASH_TYPE_CONVERTER.toProto(hmacParams.hashType);
                paramsBuilder.copyOnWrite();
                HmacParamsProto.setHash((HmacParamsProto) paramsBuilder.instance, hashType);
                HmacParamsProto paramsProto = (HmacParamsProto) paramsBuilder.build();
                keyBuilder.copyOnWrite();
                HmacKeyProto.setParams((HmacKeyProto) keyBuilder.instance, paramsProto);
                byte[] keyBytes = ((ByteArrayValue) hmacKey.keyBytes.value).toByteArray();
                // The whole raw key array, from offset 0 to its length, is copied into the proto
                // bytes field.
                ProtoBytes keyValue = ProtoBytesFactory.copyOf(keyBytes, 0, keyBytes.length);
                keyBuilder.copyOnWrite();
                HmacKeyProto.setKeyValue((HmacKeyProto) keyBuilder.instance, keyValue);
                ProtoBytes serializedValue = ((HmacKeyProto) keyBuilder.build()).toByteString();
                OutputPrefixProto outputPrefix = (OutputPrefixProto) HmacSerialization.VARIANT_CONVERTER.toProto(hmacKey.parameters.variant);
                Integer idRequirement = hmacKey.idRequirement;
                return SerializedKey.create("type.googleapis.com/google.crypto.tink.HmacKey", serializedValue, KeyMaterialKind.SYMMETRIC, outputPrefix, idRequirement);
            }
            case 23: {
                KmsAeadKey kmsKey = (KmsAeadKey) key;
                MessageBuilder keyBuilder = KmsAeadKeyProto.newBuilder();
                MessageBuilder formatBuilder = KmsAeadKeyFormatProto.newBuilder();
                // The KMS key proto stores only a format holding the key URI; the variant and id
                // requirement go into the SerializedKey itself.
                String keyUri = kmsKey.parameters.keyUri;
                formatBuilder.copyOnWrite();
                KmsAeadKeyFormatProto.setKeyUri((KmsAeadKeyFormatProto) formatBuilder.instance, keyUri);
                KmsAeadKeyFormatProto formatProto = (KmsAeadKeyFormatProto) formatBuilder.build();
                keyBuilder.copyOnWrite();
                KmsAeadKeyProto.setParams((KmsAeadKeyProto) keyBuilder.instance, formatProto);
                return SerializedKey.create("type.googleapis.com/google.crypto.tink.KmsAeadKey", ((KmsAeadKeyProto) keyBuilder.build()).toByteString(), remote,
                        KmsAeadSerialization.toOutputPrefixProto(kmsKey.parameters.variant), kmsKey.idRequirement);
            }
            default: {
                KmsEnvelopeAeadKey envelopeKey = (KmsEnvelopeAeadKey) key;
                MessageBuilder keyBuilder = KmsEnvelopeAeadKeyProto.newBuilder();
                KmsEnvelopeAeadKeyFormatProto keyFormat = KmsEnvelopeAeadSerialization.toKeyFormatProto(envelopeKey.parameters);
                keyBuilder.copyOnWrite();
                KmsEnvelopeAeadKeyProto.setParams((KmsEnvelopeAeadKeyProto) keyBuilder.instance, keyFormat);
                return SerializedKey.create("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey", ((KmsEnvelopeAeadKeyProto) keyBuilder.build()).toByteString(), remote,
                        KmsEnvelopeAeadSerialization.toOutputPrefixProto(envelopeKey.parameters.variant), envelopeKey.idRequirement);
            }
        }
    }

    @Override
    public void register(RegistrationContext context) {
        // Only fetches the global registry; the getClass call throws NullPointerException if get
        // returns null.
        GlobalRegistry.INSTANCE.get().getClass();
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View view, InsetsCompat windowInsets) {
        // Type 9 clears all padding. Type 13 and every other type pad the view by the insets for
        // type 7. The insets object is always returned as given, not consumed.
        switch (this.type) {
            case 9:
                boolean hideAppsShow = HideAppsShowActivity.isHideAppsShow;
                view.setPadding(0, 0, 0, 0);
                break;
            case 13:
                String[] names = HomeActivity.names;
                Insets insets = windowInsets.impl.getInsetsForType(7);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                break;
            default:
                int count = MainActivity.count;
                Insets barInsets = windowInsets.impl.getInsetsForType(7);
                view.setPadding(barInsets.left, barInsets.top, barInsets.right, barInsets.bottom);
                break;
        }
        return windowInsets;
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type lets callers write "throw rethrow(th)", which tells the
        // compiler that the code path ends there.
        throw (T) thrown;
    }
}
