/*
 * Converts between serialized key templates or key protos and in-memory key parameters, keys and
 * primitives for HMAC, ECDSA, Ed25519, KmsAead and KmsEnvelopeAead keys. The int given to the
 * constructor selects the branch taken in parseParameters, create, parseKey and serializeKey,
 * while serializeParameters ignores it and always writes Ed25519 templates. Parsing checks the
 * type URL, decodes the proto with an empty registry, accepts only version 0 and maps hash and
 * output-prefix enums through converter tables; serializing goes the other way through proto
 * builders. The static throw helpers build a message from their arguments and throw, and
 * sneakyThrow lets checked exceptions leave methods that do not declare them.
 */
package unnamed;

import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Provider;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPrivateKeySpec;
import java.util.Arrays;

import javax.crypto.spec.SecretKeySpec;

public final class LegacyKeySerialization implements ParametersParser, ParametersSerializer, PrimitiveFactory, KeyPrimitiveFactory, KeyParser, KeySerializer {
   /**
    * Branch selector: parseParameters uses 12 for HMAC, 23 for KmsAead and any other value for
    * KmsEnvelopeAead; create uses 2 for an ECDSA signer, 3 for an Ed25519 verifier, 11 for an HMAC
    * MAC and any other value for KmsAead; parseKey uses 13 for HMAC, 24 for KmsAead and any other
    * value for KmsEnvelopeAead; serializeKey uses 0 and 1 for ECDSA public and private, 5 for
    * Ed25519 public and any other value for Ed25519 private.
    */
   public final int variant;

   public LegacyKeySerialization(int variant) {
      this.variant = variant;
   }

   /**
    * Appends the index to the caller's builder, mutating it, before throwing; for example a
    * builder holding "index " and 5 gives the message "index 5".
    */
   public static void throwIndexOutOfBounds(int index, StringBuilder message) {
      message.append(index);
      String text = message.toString();
      throw new IndexOutOfBoundsException(text);
   }

   public static void throwRuntimeException(Object value, String message) {
      String text = new StringBuilder(message).append(value).toString();
      throw new RuntimeException(text);
   }

   public static void throwIOException(String message) {
      // The IOException is caught at once so sneakyThrow can rethrow it undeclared; callers
      // receive the IOException itself, not a wrapper.
      try {
         throw new IOException(message);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static void throwIllegalState(String message, Object first, Object second, Object third) {
      String text = new StringBuilder(message).append(first).append(second).append(third).toString();
      throw new IllegalStateException(text);
   }

   public static void throwIllegalArgument(String message, Object first, Object second, Object third, int lastChar) {
      // lastChar is appended as a character, not a number, so 41 appends ')'.
      throw new IllegalArgumentException(new StringBuilder(message).append(first).append(second).append(third).append((char) lastChar)
            .toString());
   }

   public static void wrapAsRuntime(Throwable cause) {
      throw new RuntimeException(cause);
   }

   public static void throwIllegalStateWithValue(Object value, String message) {
      throw new IllegalStateException(new StringBuilder(message).append(value).toString());
   }

   public static void throwWrapped(Throwable cause) {
      throw new WrappedFailure(cause);
   }

   @Override
   public KeyParameters parseParameters(ParametersSerialization serialization) throws GeneralSecurityException {
      KeyParameters parameters = null;
      switch (this.variant) {
         case 12: {
            KeyTemplateProto template = serialization.template;
            // The type URL must match exactly; any other URL goes to
            // ErrorReporter.reportWrongValue and, if that returns, null is returned.
            if (template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
               HmacKeyFormat keyFormat;
               try {
                  // Decoding failures become a GeneralSecurityException carrying the parse
                  // exception as cause.
                  keyFormat = HmacKeyFormat.parseFrom(template.getValue(), ProtoRegistry.empty());
               } catch (ProtoParseException e) {
                  throw new GeneralSecurityException("Parsing HmacParameters failed: ", e);
               }
               // Only version 0 formats are accepted.
               if (keyFormat.getVersion() != 0) {
                  throw new GeneralSecurityException("Parsing HmacParameters failed: unknown Version "
                        + keyFormat.getVersion());
               }
               HmacParametersBuilder builder = HmacParameters.builder();
               // Key size comes from the declared format, while tag size, hash and variant are
               // mapped back from proto enums to parameter enums.
               builder.keySizeBytes = keyFormat.getKeySize();
               builder.tagSizeBytes = keyFormat.getParams().getTagSize();
               builder.hashType = (HmacHashType) HmacProtoConverters.HASH_CONVERTER.reverse(keyFormat.getParams().getHash());
               builder.variant = (HmacVariant) HmacProtoConverters.VARIANT_CONVERTER.reverse(template.getOutputPrefixType());
               parameters = builder.build();
            } else {
               ErrorReporter.reportWrongValue(template.getTypeUrl(), "Wrong type URL in call to HmacProtoSerialization.parseParameters: ");
            }
            return parameters;
         }
         case 23: {
            KeyTemplateProto template = serialization.template;
            if (template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
               KmsAeadKeyFormat keyFormat;
               try {
                  keyFormat = KmsAeadKeyFormat.parseFrom(template.getValue(), ProtoRegistry.empty());
               } catch (ProtoParseException e) {
                  throw new GeneralSecurityException("Parsing KmsAeadKeyFormat failed: ", e);
               }
               String uri = keyFormat.getKeyUri();
               // The template's output prefix type decides the key variant; the key URI is copied
               // unchanged.
               KeyVariant keyVariant = KmsAeadProtoConverters.fromOutputPrefixType(template.getOutputPrefixType());
               parameters = new KmsAeadParameters(uri, keyVariant);
            } else {
               ErrorReporter.reportWrongValue(template.getTypeUrl(), "Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseParameters: ");
            }
            return parameters;
         }
         default: {
            KeyTemplateProto template = serialization.template;
            if (template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
               KmsEnvelopeAeadKeyFormat keyFormat;
               try {
                  keyFormat = KmsEnvelopeAeadKeyFormat.parseFrom(template.getValue(), ProtoRegistry.empty());
               } catch (ProtoParseException e) {
                  throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKeyFormat failed: ", e);
               }
               // Envelope parameter conversion, including the output prefix, is handed to
               // KmsEnvelopeAeadProtoConverters.
               parameters = KmsEnvelopeAeadProtoConverters.toParameters(keyFormat, template.getOutputPrefixType());
            } else {
               ErrorReporter.reportWrongValue(template.getTypeUrl(),
                     "Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseParameters: ");
            }
            return parameters;
         }
      }
   }

   @Override
   public ParametersSerialization serializeParameters(KeyParameters parameters) {
      // The cast ignores the variant field, so every instance writes Ed25519 templates here.
      Ed25519Parameters ed25519Parameters = (Ed25519Parameters) parameters;
      KeyTemplateBuilder proto = KeyTemplateProto.newBuilder();
      proto.setTypeUrl("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey");
      // The value is the default-instance format bytes, so only the output prefix type depends on
      // the parameters.
      proto.setValue(Ed25519KeyFormat.getDefaultInstance().toByteString());
      proto.setOutputPrefixType((OutputPrefixType) Ed25519ProtoConverters.OUTPUT_PREFIX_CONVERTER.convert(ed25519Parameters.variant));
      return ParametersSerialization.create((KeyTemplateProto) proto.build());
   }

   @Override
   public Object create(BaseKey key) {
      try {
         Object primitive = null;
         switch (this.variant) {
            case 2: {
               EcdsaPrivateKey privateKey = (EcdsaPrivateKey) key;
               Provider provider = SecurityProviders.getPreferredProvider();
               // Hash, signature encoding and curve are each converted from parameter enums to the
               // lower-level enums, and the curve then becomes an ECParameterSpec.
               HashType hash = (HashType) EcdsaEnumConverters.HASH_CONVERTER.convert(privateKey.publicKey.parameters.hashType);
               EnumConverter encodingConverter = EcdsaEnumConverters.ENCODING_CONVERTER;
               EcdsaPublicKey publicKey = privateKey.publicKey;
               SignatureEncoding encoding = (SignatureEncoding) encodingConverter.convert(publicKey.parameters.signatureEncoding);
               EnumConverter curveConverter = EcdsaEnumConverters.CURVE_CONVERTER;
               EcdsaParameters parameters = publicKey.parameters;
               ECParameterSpec params = CommonUtils.toEcParameterSpec((CurveType) curveConverter.convert(parameters.curveType));
               BigInteger privateValue = (BigInteger) privateKey.privateValue.value;
               ECPrivateKeySpec privateKeySpec = new ECPrivateKeySpec(privateValue, params);
               // The preferred provider is used when present; otherwise the key factory comes from
               // EngineFactory.KEY_FACTORY.
               ECPrivateKey ecPrivateKey = (ECPrivateKey) (provider != null ? KeyFactory.getInstance("EC", provider)
                     : (KeyFactory) EngineFactory.KEY_FACTORY.policy.getInstance("EC")).generatePrivate(privateKeySpec);
               byte[] outputPrefix = privateKey.getOutputPrefix().toByteArray();
               byte[] messageSuffix;
               // LEGACY keys sign with LEGACY_MESSAGE_SUFFIX appended; all other variants use
               // EMPTY_MESSAGE_SUFFIX.
               if (parameters.variant.equals(KeyVariant.LEGACY)) {
                  messageSuffix = EcdsaSigner.LEGACY_MESSAGE_SUFFIX;
               } else {
                  messageSuffix = EcdsaSigner.EMPTY_MESSAGE_SUFFIX;
               }
               // The signer is built only when FipsStatus.isSupported(2) holds; otherwise
               // ErrorReporter.reportSecurityError is called.
               if (!FipsStatus.isSupported(2)) {
                  ErrorReporter.reportSecurityError("Can not use ECDSA in FIPS-mode, as BoringCrypto is not available.");
                  throw null;
               }
               SignatureChecks.validateHash(hash);
               // The algorithm name is the hash's string form followed by withECDSA, so a hash
               // printing as SHA256 yields SHA256withECDSA.
               return new EcdsaSigner(ecPrivateKey, new StringBuilder().append(hash).append("withECDSA").toString(), encoding,
                     outputPrefix, messageSuffix);
            }
            case 3: {
               Ed25519PublicKey publicKey = (Ed25519PublicKey) key;
               // When FipsStatus.isCompatible(1) fails, the error is reported and primitive stays
               // null, so null is returned if the report returns.
               if (FipsStatus.isCompatible(1)) {
                  try {
                     // If the preferred verifier cannot be created, a verifier is built directly
                     // from the raw public key bytes and output prefix.
                     primitive = Ed25519Verifiers.create(publicKey);
                  } catch (GeneralSecurityException e) {
                     byte[] publicKeyBytes = publicKey.publicKeyBytes.toByteArray();
                     byte[] outputPrefix = publicKey.outputPrefix.toByteArray();
                     // LEGACY keys verify with one zero byte appended to the message; all other
                     // variants append nothing.
                     byte[] messageSuffix = publicKey.parameters.variant != Ed25519Variant.LEGACY ? new byte[0] : new byte[]{0};
                     primitive = new Ed25519Verifier(publicKeyBytes, outputPrefix, messageSuffix);
                  }
               } else {
                  ErrorReporter.reportSecurityError("Can not use Ed25519 in FIPS-mode.");
               }
               return primitive;
            }
            case 11: {
               HmacKey hmacKey = (HmacKey) key;
               // The Mac algorithm is "HMAC" followed by the hash type's string form, while the
               // key spec itself is labelled just "HMAC".
               String algorithm = "HMAC" + hmacKey.parameters.hashType;
               byte[] keyBytes = ((SecretBytes) hmacKey.keyBytes.value).toByteArray();
               SecretKeySpec spec = new SecretKeySpec(keyBytes, "HMAC");
               HmacPrf prf = new HmacPrf(algorithm, spec);
               HmacParameters parameters = hmacKey.parameters;
               byte[] outputPrefix = hmacKey.outputPrefix.toByteArray();
               byte[] messageSuffix = new byte[0];
               if (parameters.variant.equals(HmacVariant.LEGACY)) {
                  // copyOf with length 1 keeps only the first byte of SUFFIX_BYTES; non-LEGACY
                  // variants keep the empty suffix.
                  messageSuffix = Arrays.copyOf(HmacMac.SUFFIX_BYTES, 1);
               }
               // Tag size comes from the parameters, and the output prefix from the key.
               return new HmacMac(prf, parameters.tagSize, outputPrefix, messageSuffix);
            }
            default:
               // Any other variant treats the key as a KmsAeadKey and looks up a client by its key
               // URI.
               KmsClients.get(((KmsAeadKey) key).parameters.keyUri);
               throw null;
         }
      } catch (Throwable thrown) {
         // Any throwable, checked ones included, leaves unchanged and unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public BaseKey parseKey(Serialization serialization) {
      try {
         BaseKey key = null;
         ProtoKeySerialization keySerialization = (ProtoKeySerialization) serialization;
         switch (this.variant) {
            case 13:
               // A wrong type URL is only logged, and null is returned.
               if (keySerialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                  try {
                     HmacKeyProto keyProto = HmacKeyProto.parseFrom(keySerialization.value, ProtoRegistry.empty());
                     if (keyProto.getVersion() != 0) {
                        // This exception is not among those caught below, so it leaves through the
                        // outer catch instead of being reported.
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                     }
                     HmacParametersBuilder builder = HmacParameters.builder();
                     // Key size is measured from the stored key bytes, so a 32-byte key value
                     // gives keySizeBytes 32 whatever size was declared elsewhere.
                     builder.keySizeBytes = keyProto.getKeyValue().size();
                     builder.tagSizeBytes = keyProto.getParams().getTagSize();
                     builder.hashType = (HmacHashType) HmacProtoConverters.HASH_CONVERTER.reverse(keyProto.getParams().getHash());
                     builder.variant = (HmacVariant) HmacProtoConverters.VARIANT_CONVERTER.reverse(keySerialization.outputPrefixType);
                     HmacParameters parameters = builder.build();
                     // PreviewController(14) acts as the key builder: primary takes the
                     // parameters, payload the copied secret bytes wrapped in CoreState(12, ...),
                     // and secondaryId the id requirement.
                     PreviewController keyBuilder = new PreviewController(14);
                     keyBuilder.payload = null;
                     keyBuilder.secondaryId = null;
                     keyBuilder.primary = parameters;
                     byte[] keyBytes = keyProto.getKeyValue().toByteArray();
                     keyBuilder.payload = new CoreState(12, SecretBytes.copyFrom(keyBytes));
                     keyBuilder.secondaryId = keySerialization.idRequirement;
                     key = keyBuilder.build();
                  } catch (ProtoParseException | IllegalArgumentException e) {
                     // Parse and argument failures are handed to ErrorReporter.reportSecurityError
                     // instead of propagating from this catch.
                     ErrorReporter.reportSecurityError("Parsing HmacKey failed");
                  }
               } else {
                  AppLog.info("Wrong type URL in call to HmacProtoSerialization.parseKey");
               }
               return key;
            case 24:
               if (keySerialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
                  try {
                     KmsAeadKeyProto keyProto = KmsAeadKeyProto.parseFrom(keySerialization.value, ProtoRegistry.empty());
                     if (keyProto.getVersion() != 0) {
                        // The message embeds the whole parsed proto through string concatenation.
                        throw new GeneralSecurityException("KmsAeadKey are only accepted with version 0, got "
                              + keyProto);
                     }
                     String uri = keyProto.getParams().getKeyUri();
                     KeyVariant keyVariant = KmsAeadProtoConverters.fromOutputPrefixType(keySerialization.outputPrefixType);
                     // The id requirement from the serialization passes through to the key
                     // unchanged.
                     key = KmsAeadKey.create(new KmsAeadParameters(uri, keyVariant), keySerialization.idRequirement);
                  } catch (ProtoParseException e) {
                     throw new GeneralSecurityException("Parsing KmsAeadKey failed: ", e);
                  }
               } else {
                  AppLog.info("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseKey");
               }
               return key;
            default:
               if (keySerialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
                  try {
                     KmsEnvelopeAeadKeyProto keyProto = KmsEnvelopeAeadKeyProto.parseFrom(keySerialization.value, ProtoRegistry.empty());
                     if (keyProto.getVersion() != 0) {
                        throw new GeneralSecurityException("KmsEnvelopeAeadKeys are only accepted with version 0, got "
                              + keyProto);
                     }
                     // Parameters are rebuilt from the proto's params and the serialization's
                     // output prefix type before the key is created.
                     key = KmsEnvelopeAeadKey.create(KmsEnvelopeAeadProtoConverters.toParameters(keyProto.getParams(), keySerialization.outputPrefixType), keySerialization.idRequirement);
                  } catch (ProtoParseException e) {
                     throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKey failed: ", e);
                  }
               } else {
                  AppLog.info("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseKey");
               }
               return key;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public ProtoKeySerialization serializeKey(BaseKey key) {
      // Public-key branches tag their output as asymmetric public material and private-key
      // branches as asymmetric private.
      KeyMaterialType publicType = KeyMaterialType.ASYMMETRIC_PUBLIC;
      KeyMaterialType privateType = KeyMaterialType.ASYMMETRIC_PRIVATE;
      switch (this.variant) {
         case 0: {
            EcdsaPublicKey publicKey = (EcdsaPublicKey) key;
            return ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink.EcdsaPublicKey", EcdsaProtoHelpers.toPublicKeyProto(publicKey).toByteString(), publicType,
                  EcdsaProtoHelpers.toOutputPrefixType(publicKey.parameters.variant), publicKey.idRequirement);
         }
         case 1: {
            EcdsaPrivateKey privateKey = (EcdsaPrivateKey) key;
            // The curve's field size fixes how many bytes the private scalar is encoded into.
            int fieldSize = EcdsaProtoHelpers.fieldSizeInBytes(privateKey.publicKey.parameters.curveType);
            ProtoBuilder builder = EcdsaPrivateKeyProto.newBuilder();
            EcdsaPublicKey publicKey = privateKey.publicKey;
            EcdsaPublicKeyProto publicKeyProto = EcdsaProtoHelpers.toPublicKeyProto(publicKey);
            // Each direct write to builder.instance is preceded by copyOnWrite; keep that pairing
            // when adding more fields.
            builder.copyOnWrite();
            EcdsaPrivateKeyProto.setPublicKey((EcdsaPrivateKeyProto) builder.instance, publicKeyProto);
            // BigIntegerEncoding.toFixedLengthBytes is asked for exactly fieldSize bytes, so the
            // stored length follows the curve, not the scalar's own size.
            byte[] keyBytes = BigIntegerEncoding.toFixedLengthBytes((BigInteger) privateKey.privateValue.value, fieldSize);
            LiteralBytes keyValue = ProtoBytes.copyFrom(keyBytes, 0, keyBytes.length);
            builder.copyOnWrite();
            EcdsaPrivateKeyProto.setKeyValue((EcdsaPrivateKeyProto) builder.instance, keyValue);
            return ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink.EcdsaPrivateKey", ((EcdsaPrivateKeyProto) builder.build()).toByteString(), privateType,
                  EcdsaProtoHelpers.toOutputPrefixType(publicKey.parameters.variant), privateKey.getIdRequirement());
         }
         case 5: {
            Ed25519PublicKey publicKey = (Ed25519PublicKey) key;
            return ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink.Ed25519PublicKey", Ed25519ProtoConverters.toPublicKeyProto(publicKey).toByteString(), publicType,
                  (OutputPrefixType) Ed25519ProtoConverters.OUTPUT_PREFIX_CONVERTER.convert(publicKey.parameters.variant), publicKey.idRequirement);
         }
         default: {
            Ed25519PrivateKey privateKey = (Ed25519PrivateKey) key;
            ProtoBuilder builder = Ed25519PrivateKeyProto.newBuilder();
            // The private proto embeds the full public-key proto as well as the raw private bytes.
            Ed25519PublicKeyProto publicKeyProto = Ed25519ProtoConverters.toPublicKeyProto(privateKey.publicKey);
            builder.copyOnWrite();
            Ed25519PrivateKeyProto.setPublicKey((Ed25519PrivateKeyProto) builder.instance, publicKeyProto);
            // The raw private key bytes are copied out of the secret wrapper into the proto.
            byte[] keyBytes = ((SecretBytes) privateKey.privateKeyBytes.value).toByteArray();
            LiteralBytes keyValue = ProtoBytes.copyFrom(keyBytes, 0, keyBytes.length);
            builder.copyOnWrite();
            Ed25519PrivateKeyProto.setKeyValue((Ed25519PrivateKeyProto) builder.instance, keyValue);
            return ProtoKeySerialization.create("type.googleapis.com/google.crypto.tink.Ed25519PrivateKey", ((Ed25519PrivateKeyProto) builder.build()).toByteString(), privateType,
                  (OutputPrefixType) Ed25519ProtoConverters.OUTPUT_PREFIX_CONVERTER.convert(privateKey.publicKey.parameters.variant), privateKey.getIdRequirement());
         }
      }
   }

   @Override
   public void configure(RegistrationContext context) {
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable is rethrown as is; the
      // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
      // sees the branch end.
      throw (T) thrown;
   }
}
