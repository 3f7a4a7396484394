/*
 * Tests for small codec and parsing helpers. These include reading length-prefixed proto messages
 * from a stream, builder clones that do not share state, UTF-8 encoding into a byte range, feeding
 * key and integer bytes into a MessageDigest, forwarding a consumer by index, and converting
 * strings to integers with range checks or overflow checks.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.security.MessageDigest;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

// ProtoSettings, CloneableDelegate, CopyableWrapper, Utf8Codec, IntegerBufferHasher, ConsumerAdapter, RangedIntConverter, StringNumberParser
public class CodecHelpersTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private FileInputStream file(byte[] data) throws Exception {
        File f = tmp.newFile();
        Files.write(f.toPath(), data);
        return new FileInputStream(f);
    }

    @Test
    public void protoSettingsParseDelimitedFrom() throws Exception {
        // The first byte 2 is the length of the first message: tag 8 is field 1 as a varint, with
        // value 5. The 0 that follows is an empty message, and after that the stream is at its
        // end, so parsing returns null.
        FileInputStream in = file(new byte[]{2, 8, 5, 0});
        assertEquals(5, ProtoSettings.parseDelimitedFrom(in).fields.get(1));
        assertTrue(ProtoSettings.parseDelimitedFrom(in).fields.isEmpty());
        assertNull(ProtoSettings.parseDelimitedFrom(in));
        // The prefix asks for 5 bytes but only 3 follow, so parsing must fail instead of returning
        // part of a message.
        FileInputStream cut = file(new byte[]{5, 10, 3, 97});
        assertThrows(InvalidProtoException.class, () -> ProtoSettings.parseDelimitedFrom(cut));
    }

    @Test
    public void protoSettingsDynamicMethod() {
        ProtoSettings s = ProtoSettings.DEFAULT_INSTANCE;
        assertSame(s, s.dynamicMethod(6));
        assertThrows(UnsupportedOperationException.class, () -> s.dynamicMethod(8));
    }

    @Test
    public void cloneCopiesBuilders() {
        CloneableDelegate b = new CloneableDelegate(new KmsAeadKeyFormat());
        KmsAeadKeyFormatProto.setKeyUri((KmsAeadKeyFormatProto) b.instance, "a");
        // Changing the clone must leave the original builder's key URI as "a", so clone copies the
        // wrapped instance.
        KmsAeadKeyFormatProto.setKeyUri((KmsAeadKeyFormatProto) ((CloneableDelegate) b.clone()).instance, "b");
        assertEquals("a", ((KmsAeadKeyFormat) b.build()).getKeyUri());
        CopyableWrapper w = new CopyableWrapper(new WrappedValue());
        w.instance.fields.put(1, 7);
        ((CopyableWrapper) w.clone()).instance.fields.put(1, 8);
        assertEquals(7, w.instance.fields.get(1));
    }

    @Test
    public void utf8CodecEncode() {
        byte[] out = new byte[10];
        assertEquals(3, Utf8Codec.encodeUtf8("hé", out, 0, 10));
        // "hé" takes three bytes: one for h and two for é. The last byte, 0xA9, reads as -87 when
        // the byte is signed.
        assertEquals(-87, out[2]);
        // The return value is the offset after the last written byte: 4 + 2 = 6.
        assertEquals(6, Utf8Codec.encodeUtf8("ab", out, 4, 2));
        // "hello" needs 5 bytes but the limit is 3, so encoding overruns the allowed range and
        // throws.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> Utf8Codec.encodeUtf8("hello", new byte[20], 10, 3));
    }

    @Test
    public void integerBufferHasher() throws Exception {
        MessageDigest d = MessageDigest.getInstance("MD5");
        new IntegerBufferHasher().updateDigest(new byte[]{107}, 1, d);
        new IntegerBufferHasher().updateDigest(new byte[]{107}, null, d);
        // The two calls together must add up to the bytes 107 then 0, 0, 0, 1, which is the key
        // byte followed by 1 as a big-endian int.
        assertArrayEquals(MessageDigest.getInstance("MD5").digest(new byte[]{107, 0, 0, 0, 1}), d.digest());
        ByteBuffer buffer = ByteBuffer.allocate(4).putInt(9);
        // After putInt the buffer's position is 4, but getBuffer hands it back at position 0,
        // ready to be read.
        assertEquals(0, ((ByteBuffer) new IntegerBufferHasher(buffer).getBuffer()).position());
    }

    @Test
    public void consumerAdapterForwards() {
        Payload p = new Payload();
        new ConsumerAdapter(0).accept(p);
        assertSame(p, dramerex.d21.last);
        new ConsumerAdapter(3).accept(p);
        assertSame(p, dramerex.e21.last);
    }

    @Test
    public void rangedIntConverter() {
        RangedIntConverter c = new RangedIntConverter(-5, 10);
        // The lower bound -5 is inclusive. 11 is above the upper bound of 10 and is rejected with
        // that message.
        assertEquals(-5, c.convert("-5", null, null, false));
        assertEquals("int value out of range: 11", assertThrows(ValueFormatException.class, () -> c.convert("11", null, null, false)).getMessage());
        assertThrows(ValueFormatException.class, () -> c.convert("x", null, null, false));
        // 0 is inside the range but rejected until allowZero is set.
        assertThrows(ValueFormatException.class, () -> c.convert("0", null, null, false));
        c.allowZero = true;
        assertEquals(0, c.convert("0", null, null, false));
    }

    @Test
    public void stringNumberParser() {
        assertEquals(Integer.MIN_VALUE, (int) StringNumberParser.parseIntOrNull("-2147483648"));
        assertEquals(7, (int) StringNumberParser.parseIntOrNull("+7"));
        // A leading plus sign is accepted. Overflow, the empty string, a lone sign and trailing
        // letters all give null instead of an exception.
        for (String bad : new String[]{"2147483648", "", "-", "1a"}) assertNull(StringNumberParser.parseIntOrNull(bad));
        assertEquals(Long.MIN_VALUE, (long) StringNumberParser.parseLongOrNull("-9223372036854775808"));
        assertNull(StringNumberParser.parseLongOrNull("9223372036854775808"));
    }
}
