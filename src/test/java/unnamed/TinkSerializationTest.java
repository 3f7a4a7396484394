/*
 * Drives TinkKeyHandler and LegacyKeySerialization through the key-format operations their integer
 * kind selects. These include parsing and serializing parameter templates and keys, building
 * signers, verifiers and MACs, and two non-key handler kinds for corner sizing and window insets.
 * Fixtures are hand-built byte strings from `proto`, and results are compared with expected bytes
 * or checked against the JDK's own Ed25519, ECDSA and HmacSHA256. Errors are checked by the
 * GeneralSecurityException message that `gse` returns.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.RectF;
import android.view.*;
import java.io.*;
import java.math.BigInteger;
import java.security.*;
import java.security.interfaces.*;
import java.security.spec.ECGenParameterSpec;
import java.util.Arrays;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.*;

// TinkKeyHandler (handler*) and LegacyKeySerialization (legacy*)
@RunWith(RobolectricTestRunner.class)
public class TinkSerializationTest {
    /**
     * Prefix joined to every type name that the tests build or expect.
     */
    static final String URL = "type.googleapis.com/google.crypto.tink.";
    static final byte[] URI = "gcp-kms://k".getBytes();
    static final OutputPrefixType TINK = OutputPrefixType.TINK;

    /**
     * Concatenates byte arrays whole and writes each Integer as a single byte, so `proto(8, 1)` is
     * two bytes and `proto(18, 32, filled(2))` is 34.
     */
    static ProtoBytes proto(Object... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (Object p : parts) {
            if (p instanceof byte[]) out.writeBytes((byte[]) p); else out.write((Integer) p);
        }
        return ProtoBytes.copyFrom(out.toByteArray(), 0, out.size());
    }

    /**
     * 32 equal bytes, the size used for the Ed25519 and HMAC key material here.
     */
    static byte[] filled(int v) {
        byte[] b = new byte[32];
        Arrays.fill(b, (byte) v);
        return b;
    }

    /**
     * Fails unless `run` throws GeneralSecurityException, and returns its message for exact
     * comparison.
     */
    static String gse(ThrowingRunnable run) {
        return assertThrows(GeneralSecurityException.class, run).getMessage();
    }

    static KeyTemplateProto template(String type, ProtoBytes value, OutputPrefixType prefix) {
        KeyTemplateBuilder b = KeyTemplateProto.newBuilder();
        b.setTypeUrl(URL + type);
        b.setValue(value);
        b.setOutputPrefixType(prefix);
        return (KeyTemplateProto) b.build();
    }

    /**
     * The handler path always sends a CRUNCHY prefix, which is why the parsed Ed25519 variant is
     * CRUNCHY.
     */
    static KeyParameters parse(TinkKeyHandler h, String type, ProtoBytes value) throws GeneralSecurityException {
        return h.parseParameters(SerializedParameters.create(template(type, value, OutputPrefixType.CRUNCHY)));
    }

    /**
     * `kind` picks which legacy parser runs. The prefix is passed through so the resulting variant
     * can be checked.
     */
    static KeyParameters parse(int kind, String type, ProtoBytes value, OutputPrefixType prefix) throws GeneralSecurityException {
        return new LegacyKeySerialization(kind).parseParameters(ParametersSerialization.create(template(type, value, prefix)));
    }

    /**
     * Key material is marked SYMMETRIC with id 5 whatever the type.
     */
    static SerializedKey key(String type, ProtoBytes value, OutputPrefixProto prefix) {
        return SerializedKey.create(URL + type, value, KeyMaterialKind.SYMMETRIC, prefix, 5);
    }

    /**
     * Every legacy key fixture is ASYMMETRIC_PRIVATE with a TINK prefix and id 7.
     */
    static Object parseKey(int kind, String type, ProtoBytes value) {
        return new LegacyKeySerialization(kind).parseKey(ProtoKeySerialization.create(URL + type, value, KeyMaterialType.ASYMMETRIC_PRIVATE, TINK, 7));
    }

    /**
     * An envelope over key "k" whose inner template is AesGcmKey with an empty value.
     */
    static KmsEnvelopeAeadParams envelope() {
        return new KmsEnvelopeAeadParams("k", template("AesGcmKey", proto(), TINK), KeyVariant.TINK);
    }

    /**
     * An HMAC key with one byte of key material (7), id 5 and a TINK variant.
     */
    static HmacKeyImpl hmacKey() {
        return new HmacKeyImpl(new HmacParams(32, 16, HmacHashType.SHA256, HmacVariant.TINK), new TaggedValue(12, ByteArrayValue.copyFrom(new byte[]{7})), 5);
    }

    /**
     * Filled by `ecdsaKey` so that `legacyCreate` can verify with the matching JDK public key.
     * Each call replaces it.
     */
    static KeyPair ecPair;

    static EcdsaPrivateKey ecdsaKey() throws Exception {
        KeyPairGenerator g = KeyPairGenerator.getInstance("EC");
        g.initialize(new ECGenParameterSpec("secp256r1"));
        // A fresh P-256 pair for each call. The public point W and private scalar S are wrapped
        // with id 5 and the TINK variant.
        KeyPair pair = ecPair = g.generateKeyPair();
        EcdsaParameters params = new EcdsaParameters(HashType.SHA256, SignatureEncoding.DER, CurveType.NIST_P256, KeyVariant.TINK);
        EcdsaPublicKey pub = new EcdsaPublicKey(params, ((ECPublicKey) pair.getPublic()).getW(), 5);
        return new EcdsaPrivateKey(pub, new TaggedValue(12, ((ECPrivateKey) pair.getPrivate()).getS()));
    }

    @Test
    public void handlerParseParameters() throws Exception {
        TinkKeyHandler h = new TinkKeyHandler(0);
        assertEquals(Ed25519Variant.CRUNCHY, ((Ed25519Params) parse(h, "Ed25519PrivateKey", proto())).variant);
        // A non-empty value is rejected with the version message, even though the empty value
        // parses.
        assertEquals("Only version 0 keys are accepted", gse(() -> parse(h, "Ed25519PrivateKey", proto(8, 1))));
    }

    @Test
    public void handlerTransformClampsRelativeSizes() {
        // 0.8 of a 100-unit square would be 80, but the result is capped at 50, half the side.
        CornerSizing clamped = new TinkKeyHandler(0).transform(new RelativeCornerSizing(0.8f));
        assertEquals(50f, clamped.getCornerSize(new RectF(0, 0, 100, 100)), 0f);
        // A size that is already clamped comes back as the same object, not wrapped again.
        assertSame(clamped, new TinkKeyHandler(0).transform(clamped));
    }

    @Test
    public void handlerSerializeParameters() throws Exception {
        KeyTemplateProto hmac = new TinkKeyHandler(11).serializeParameters(hmacKey().parameters).keyTemplate;
        // Kind 11 writes the HMAC parameters as these exact bytes, the same ones
        // `legacyParseParameters` reads back.
        assertArrayEquals(new byte[]{10, 4, 8, 3, 16, 16, 16, 32}, hmac.getValue().toByteArray());
        KeyTemplateProto kms = new TinkKeyHandler(22).serializeParameters(new KmsAeadParams("u", KeyVariant.TINK)).keyTemplate;
        // Kind 22 keeps the key URI "u" in the template value.
        assertEquals("u", KmsAeadKeyFormat.parseFrom(kms.getValue(), null).getKeyUri());
        assertEquals(URL + "KmsEnvelopeAeadKey", new TinkKeyHandler(5).serializeParameters(envelope()).keyTemplate.getTypeUrl());
    }

    @Test
    public void handlerCreatePrimitive0SignsWithEd25519() throws Exception {
        KeyPair pair = KeyPairGenerator.getInstance("Ed25519").generateKeyPair();
        Ed25519PubKey pub = Ed25519PubKey.create(Ed25519Variant.TINK, ByteArrayValue.copyFrom(filled(2)), 5);
        // In the JDK's PKCS#8 encoding of an Ed25519 private key, the 32-byte seed follows a
        // 16-byte header.
        byte[] seed = Arrays.copyOfRange(pair.getPrivate().getEncoded(), 16, 48);
        Ed25519PrivKey key = Ed25519PrivKey.create(pub, new TaggedValue(12, ByteArrayValue.copyFrom(seed)));
        // The public key fixture is all 2s and not the real one. The JDK still verifies the
        // signature with the real key, so signing uses only the seed.
        byte[] sig = ((Ed25519SignerImpl) new TinkKeyHandler(0).createPrimitive(key)).sign(new byte[]{1});
        // Five prefix bytes for id 5 come first. The 64-byte signature occupies bytes 5 to 69.
        assertArrayEquals(new byte[]{1, 0, 0, 0, 5}, Arrays.copyOf(sig, 5));
        Signature v = Signature.getInstance("Ed25519");
        v.initVerify(pair.getPublic());
        v.update((byte) 1);
        assertTrue(v.verify(Arrays.copyOfRange(sig, 5, 69)));
    }

    @Test
    public void handlerCreatePrimitiveOtherKinds() {
        assertTrue(new TinkKeyHandler(10).createPrimitive(hmacKey()) instanceof HmacPrimitive);
        KmsEnvelopeAeadKey env = KmsEnvelopeAeadKey.create(envelope(), 5);
        // Kind 20 given an envelope key throws NullPointerException here.
        assertThrows(NullPointerException.class, () -> new TinkKeyHandler(20).createPrimitive(env));
        ProtoBytes v = proto(18, 4, 8, 3, 16, 16, 26, 1, 7);
        // An opaque HMAC key with a TINK prefix is wrapped. The same key with UNKNOWN_PREFIX is
        // rejected.
        assertTrue(new TinkKeyHandler(7).createPrimitive(new OpaqueKey(key("HmacKey", v, OutputPrefixProto.TINK))) instanceof WrappedPrimitive);
        OpaqueKey unknown = new OpaqueKey(key("HmacKey", v, OutputPrefixProto.UNKNOWN_PREFIX));
        assertEquals("unknown output prefix type", gse(() -> new TinkKeyHandler(7).createPrimitive(unknown)));
    }

    @Test
    public void handlerParseKey() {
        OutputPrefixProto raw = OutputPrefixProto.RAW;
        // Kind 2 reads a 32-byte public key and keeps the bytes unchanged.
        Ed25519PubKey pub = (Ed25519PubKey) new TinkKeyHandler(2).parseKey(key("Ed25519PublicKey", proto(18, 32, filled(2)), raw));
        assertArrayEquals(filled(2), pub.publicKeyBytes.toByteArray());
        TinkKeyHandler h = new TinkKeyHandler(0);
        // Kind 0 reads the private bytes together with a nested public key.
        Ed25519PrivKey k = (Ed25519PrivKey) h.parseKey(key("Ed25519PrivateKey", proto(18, 32, filled(1), 26, 34, 18, 32, filled(2)), raw));
        assertArrayEquals(filled(1), ((ByteArrayValue) k.privateKeyBytes.value).toByteArray());
        // A nested public key with a nonzero version fails with the same message as the
        // parameters.
        assertEquals("Only version 0 keys are accepted", gse(() -> h.parseKey(key("Ed25519PrivateKey", proto(26, 2, 8, 1), raw))));
    }

    @Test
    public void handlerSerializeKey() throws Exception {
        SerializedKey s = new TinkKeyHandler(12).serializeKey(hmacKey());
        // Kind 12 writes the one-byte key from `hmacKey` into these bytes, the same value the
        // opaque-key test feeds in.
        assertArrayEquals(new byte[]{18, 4, 8, 3, 16, 16, 26, 1, 7}, s.value.toByteArray());
        SerializedKey aead = new TinkKeyHandler(23).serializeKey(KmsAeadKey.create(new KmsAeadParameters("u", KeyVariant.TINK), 3));
        // KMS AEAD keys are serialized as REMOTE material that carries only the key URI.
        assertEquals(KeyMaterialKind.REMOTE, aead.keyMaterialType);
        assertEquals("u", KmsAeadKeyProto.parseFrom(aead.value, null).getParams().getKeyUri());
        assertEquals(URL + "KmsEnvelopeAeadKey", new TinkKeyHandler(24).serializeKey(KmsEnvelopeAeadKey.create(envelope(), 5)).typeUrl);
    }

    @Test
    public void handlerOnApplyWindowInsets() {
        View v = new View(RuntimeEnvironment.getApplication());
        v.setPadding(0, 0, 0, 9);
        // Kind 9 with empty insets sets the bottom padding to 0, replacing the 9.
        new TinkKeyHandler(9).onApplyWindowInsets(v, new InsetsCompat());
        assertEquals(0, v.getPaddingBottom());
        WindowInsets bars = new WindowInsets.Builder().setInsets(WindowInsets.Type.systemBars(), android.graphics.Insets.of(0, 63, 0, 126)).build();
        // Kind 13 copies the 126 bottom system-bar inset into the bottom padding and leaves the 63
        // top inset unused.
        new TinkKeyHandler(13).onApplyWindowInsets(v, new InsetsCompat(bars));
        assertEquals(126, v.getPaddingBottom());
    }

    @Test
    public void handlerStaticHelpersThrow() {
        // The second argument comes first in the message: "msg " + "x".
        assertEquals("msg x", assertThrows(IOException.class, () -> TinkKeyHandler.throwIoException("x", "msg ")).getMessage());
    }

    @Test
    public void legacyParseParameters() throws Exception {
        byte[] hmac = {10, 4, 8, 3, 16, 16, 16, 32};
        // Kind 12 keeps the 32-byte key size and maps the LEGACY output prefix to the LEGACY
        // variant.
        HmacParameters p = (HmacParameters) parse(12, "HmacKey", proto(hmac), OutputPrefixType.LEGACY);
        assertEquals(32, p.keySize);
        assertEquals(HmacVariant.LEGACY, p.variant);
        // Extra trailing bytes on the same value are rejected with the version message.
        assertEquals("Parsing HmacParameters failed: unknown Version 1", gse(() -> parse(12, "HmacKey", proto(hmac, 24, 1), TINK)));
        assertEquals("gcp-kms://k", ((KmsAeadParameters) parse(23, "KmsAeadKey", proto(10, 11, URI), TINK)).keyUri);
        ProtoBytes v = proto(10, 11, URI, 18, 3, 10, 1, 120);
        // Kind 7 reads the KEK URI and a nested template whose type URL comes out as "x".
        assertEquals("x", ((KmsEnvelopeAeadParams) parse(7, "KmsEnvelopeAeadKey", v, TINK)).innerTemplate.getTypeUrl());
    }

    @Test
    public void legacySerializeParametersGivesAnEmptyEd25519Template() {
        // Kind 0 writes Ed25519 parameters as an empty value under the private key type URL.
        KeyTemplateProto t = new LegacyKeySerialization(0).serializeParameters(new Ed25519Parameters(Ed25519Variant.CRUNCHY)).template;
        assertEquals(URL + "Ed25519PrivateKey", t.getTypeUrl());
        assertEquals(0, t.getValue().size());
    }

    @Test
    public void legacyCreate() throws Exception {
        // the signer signs with the key, behind the TINK prefix of id 5
        byte[] sig = ((EcdsaSigner) new LegacyKeySerialization(2).create(ecdsaKey())).sign(new byte[]{1});
        // The JDK verifier checks the signature bytes that follow the five-byte prefix.
        Signature verifier = Signature.getInstance("SHA256withECDSA");
        verifier.initVerify(ecPair.getPublic());
        verifier.update(new byte[]{1});
        assertArrayEquals(new byte[]{1, 0, 0, 0, 5}, Arrays.copyOf(sig, 5));
        assertTrue(verifier.verify(Arrays.copyOfRange(sig, 5, sig.length)));
        // the MAC is keyed, cut to the tag size, and LEGACY appends a zero byte
        HmacParameters p = new HmacParameters(32, 16, HmacHashType.SHA256, HmacVariant.LEGACY);
        HmacKey hmac = new HmacKey(p, new CoreState(12, SecretBytes.copyFrom(filled(3))), 1);
        javax.crypto.Mac jdk = javax.crypto.Mac.getInstance("HmacSHA256");
        jdk.init(new javax.crypto.spec.SecretKeySpec(filled(3), "HmacSHA256"));
        // The reference MAC covers the message with a trailing zero byte and is cut to 16 bytes,
        // matching a LEGACY key with id 1.
        byte[] tag = Arrays.copyOf(jdk.doFinal(new byte[]{1, 0}), 16);
        assertArrayEquals(proto(0, 0, 0, 0, 1, tag).toByteArray(), ((HmacMac) new LegacyKeySerialization(11).create(hmac)).computeMac(new byte[]{1}));
        KmsAeadKey kms = KmsAeadKey.create(new KmsAeadParameters("gcp-kms://k", KeyVariant.TINK), 1);
        // Kind 30 fails because no KMS client is registered for the URI.
        assertEquals("No KMS client does support: gcp-kms://k", gse(() -> new LegacyKeySerialization(30).create(kms)));
    }

    @Test
    public void legacyCreate3VerifiesEd25519WithLegacySuffix() throws Exception {
        KeyPair pair = KeyPairGenerator.getInstance("Ed25519").generateKeyPair();
        byte[] enc = pair.getPublic().getEncoded();
        // In the JDK's X.509 encoding of an Ed25519 public key, the raw 32-byte key follows a
        // 12-byte header.
        Ed25519PubKey key = Ed25519PubKey.create(Ed25519Variant.LEGACY, ByteArrayValue.copyFrom(Arrays.copyOfRange(enc, 12, 44)), 7);
        Signature signer = Signature.getInstance("Ed25519");
        signer.initSign(pair.getPrivate());
        // A LEGACY signature covers the data with a zero byte appended, so this signs {1, 0} for
        // the message {1}.
        signer.update(new byte[]{1, 0});
        byte[] sig = proto(0, 0, 0, 0, 7, signer.sign()).toByteArray();
        Ed25519Verifier verifier = (Ed25519Verifier) new LegacyKeySerialization(3).create(key);
        verifier.verify(sig, new byte[]{1});
        // Changing the id byte from 7 to 8 makes the prefix stop matching key id 7, so
        // verification throws.
        sig[4] = 8;
        assertThrows(GeneralSecurityException.class, () -> verifier.verify(sig, new byte[]{1}));
    }

    @Test
    public void legacyParseKey() {
        HmacKey k = (HmacKey) parseKey(13, "HmacKey", proto(18, 4, 8, 3, 16, 16, 26, 32, filled(3)));
        assertArrayEquals(filled(3), ((SecretBytes) k.keyBytes.value).toByteArray());
        // Kind 13 returns null for a type it does not handle, and does not throw.
        assertNull(parseKey(13, "AesGcmKey", proto()));
        ProtoBytes v = proto(18, 13, 10, 11, URI);
        // Kinds 24 and 25 read the same bytes and expose the URI as `keyUri` and `kekUri`.
        assertEquals("gcp-kms://k", ((KmsAeadKey) parseKey(24, "KmsAeadKey", v)).parameters.keyUri);
        assertEquals("gcp-kms://k", ((KmsEnvelopeAeadKey) parseKey(25, "KmsEnvelopeAeadKey", v)).parameters.kekUri);
        // A nonzero version is rejected. Only the start of the message is checked.
        assertTrue(gse(() -> parseKey(24, "KmsAeadKey", proto(8, 1))).startsWith("KmsAeadKey are only accepted with version 0"));
    }

    @Test
    public void legacySerializeKey() throws Exception {
        EcdsaPublicKey pub = ecdsaKey().publicKey;
        // A private scalar of 1 is written left-padded to 32 bytes: 31 zeros, then 1.
        byte[] v = new LegacyKeySerialization(1).serializeKey(new EcdsaPrivateKey(pub, new TaggedValue(12, BigInteger.ONE))).value.toByteArray();
        // key value of field size 32
        assertArrayEquals(proto(26, 32, new byte[31], 1).toByteArray(), Arrays.copyOfRange(v, v.length - 34, v.length));
        Ed25519PrivKey key = Ed25519PrivKey.create(Ed25519PubKey.create(Ed25519Variant.NO_PREFIX, ByteArrayValue.copyFrom(filled(2)), null), new TaggedValue(12, SecretBytes.copyFrom(filled(1))));
        // Kind 5 writes only the public bytes of the Ed25519 key.
        assertArrayEquals(proto(18, 32, filled(2)).toByteArray(), new LegacyKeySerialization(5).serializeKey(key.publicKey).value.toByteArray());
        // Kind 6 writes the private bytes followed by the nested public key, the same layout that
        // `handlerParseKey` reads.
        byte[] priv = new LegacyKeySerialization(6).serializeKey(key).value.toByteArray();
        assertArrayEquals(proto(18, 32, filled(1), 26, 34, 18, 32, filled(2)).toByteArray(), priv);
    }
}
