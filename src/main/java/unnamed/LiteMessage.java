package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A protobuf-lite message. Its fields are kept by number: an Integer for a varint, ProtoBytes for
 * bytes or text, a LiteMessage for a nested message (see newField). As in proto3, zero and empty
 * values are not written.
 */
public abstract class LiteMessage extends BaseProtoMessage implements ProtoMessage, Cloneable {
    // dynamicMethod codes (see ViewInflater)
    static final int GET_MEMOIZED_IS_INITIALIZED = 1;
    static final int NEW_MUTABLE_INSTANCE = 4;
    public static final Map<Class<?>, LiteMessage> defaultInstanceMap = new ConcurrentHashMap<>();
    public Map<Integer, Object> fields = new TreeMap<>();

    /** Generated messages answer the codes; a plain message answers none. */
    public Object dynamicMethod(int code) {
        ExceptionUtils.unsupportedOperation();
        return null;
    }

    public LiteMessage newInstance() {
        return (LiteMessage) dynamicMethod(NEW_MUTABLE_INSTANCE);
    }

    /** The answer the message type memoizes (1 initialized); memoize changes nothing here. */
    public static boolean isInitialized(LiteMessage message, boolean memoize) {
        return (Byte) message.dynamicMethod(GET_MEMOIZED_IS_INITIALIZED) == 1;
    }

    /** An empty message of the type of field number, or null when that field is not a message. */
    protected LiteMessage newField(int number) {
        return null;
    }

    public LiteMessage copy() {
        try {
            LiteMessage copy = (LiteMessage) clone();
            copy.fields = new TreeMap<>(fields);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    int getInt(int number) {
        Object value = fields.get(number);
        return value == null ? 0 : (Integer) value;
    }

    ProtoBytes getBytes(int number) {
        Object value = fields.get(number);
        return value == null ? ProtoBytes.EMPTY : (ProtoBytes) value;
    }

    String getString(int number) {
        return new String(getBytes(number).bytes, StandardCharsets.UTF_8);
    }

    void setString(int number, String value) {
        fields.put(number, new LiteralBytes(value.getBytes(StandardCharsets.UTF_8)));
    }

    LiteMessage getMessage(int number) {
        Object value = fields.get(number);
        return value == null ? newField(number) : (LiteMessage) value;
    }

    @Override
    public ProtoBytes toByteString() {
        ProtoOutput out = new ProtoOutput();
        for (Map.Entry<Integer, Object> field : fields.entrySet()) {
            Object value = field.getValue();
            if (value instanceof Integer) {
                if ((Integer) value != 0) {
                    out.writeTag(field.getKey(), 0);
                    out.writeVarint32((Integer) value);
                }
                continue;
            }
            byte[] bytes = value instanceof LiteMessage ? ((LiteMessage) value).toByteString().bytes : ((ProtoBytes) value).bytes;
            if (bytes.length > 0 || value instanceof LiteMessage) {
                out.writeTag(field.getKey(), 2);
                out.writeVarint32(bytes.length);
                out.bytes.write(bytes, 0, bytes.length);
            }
        }
        return new LiteralBytes(out.bytes.toByteArray());
    }

    /** Reads fields until the input ends or an end-group tag comes; a repeated field keeps the last value. */
    public void mergeFrom(CodedInput input) throws IOException {
        for (int tag = input.readTag(); tag != 0 && (tag & 7) != 4; tag = input.readTag()) {
            int number = tag >>> 3;
            if ((tag & 7) == 0) {
                fields.put(number, input.readVarint());
            } else if ((tag & 7) == 2) {
                ProtoBytes bytes = input.readBytes();
                LiteMessage nested = newField(number);
                fields.put(number, nested == null ? bytes : parse(nested, bytes));
            } else {
                throw new InvalidProtoException("Protocol message tag had invalid wire type.");
            }
        }
    }

    static <T extends LiteMessage> T parse(T message, ProtoBytes bytes) throws ProtoParseException {
        CodedInput input = new CodedInput(new ByteArrayInputStream(bytes.bytes));
        try {
            message.mergeFrom(input);
        } catch (IOException e) {
            // a byte array stream fails only with the parser's own exception
            throw (ProtoParseException) e;
        }
        input.checkLastTagWas(0);
        return message;
    }
}
