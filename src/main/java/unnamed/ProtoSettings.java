package unnamed;

import java.io.FileInputStream;
import java.io.IOException;

public final class ProtoSettings extends LiteMessage {
    public static final ProtoSettings DEFAULT_INSTANCE;
    public static volatile MessageParser parser;
    public final UnknownFields unknownFields = UnknownFields.DEFAULT;

    static {
        ProtoSettings protoSettings = new ProtoSettings();
        DEFAULT_INSTANCE = protoSettings;
        // clear the high bit of the memoized size
        protoSettings.memoizedSize = protoSettings.memoizedSize & 0x7fffffff;
        LiteMessage.defaultInstanceMap.put(
                ProtoSettings.class,
                protoSettings
        );
    }

    public static ProtoSettings parseDelimitedFrom(FileInputStream fileInputStream) {
        try {
            ExtensionRegistry registry = ExtensionRegistry.getEmpty();
            LiteMessage message;
            parse: {
                int size;
                try {
                    int firstByte = fileInputStream.read();
                    if (firstByte == -1) {
                        message = null;
                        break parse;
                    }
                    size = StreamDecoder.readRawVarint32(
                            firstByte, fileInputStream
                    );
                } catch (InvalidProtoException e) {
                    if (!e.fromStream) throw e;
                    throw new InvalidProtoException(e.getMessage(), e);
                } catch (IOException e) {
                    throw new InvalidProtoException(e.getMessage(), e);
                }
                LimitedInputStream limitedStream = new LimitedInputStream(size, fileInputStream);
                CodedInput input = new CodedInput(limitedStream);
                message = DEFAULT_INSTANCE.newInstance();
                try {
                    Schema schema = SchemaRegistry.INSTANCE.schemaFor(message.getClass());
                    CodedInputReader reader = (CodedInputReader) input.reader;
                    schema.mergeFrom(message, reader == null ? new CodedInputReader(input) : reader, registry);
                    schema.makeImmutable(message);
                } catch (InvalidProtoException e) {
                    if (!e.fromStream) throw e;
                    throw new InvalidProtoException(e.getMessage(), e);
                } catch (UninitializedException e2) {
                    throw new InvalidProtoException(e2.getMessage());
                } catch (IOException e3) {
                    if (e3.getCause() instanceof InvalidProtoException) throw ((InvalidProtoException) e3.getCause());
                    throw new InvalidProtoException(e3.getMessage(), e3);
                } catch (RuntimeException e4) {
                    if (e4.getCause() instanceof InvalidProtoException) throw ((InvalidProtoException) e4.getCause());
                    throw e4;
                }
                input.checkLastTagWas(0);
            }
            if (message != null && !LiteMessage.isInitialized(message, true)) {
                Throwable uninitialized = new UninitializedException();
                throw new InvalidProtoException(uninitialized.getMessage());
            }
            return (ProtoSettings) message;

        } catch (Throwable e8) {
            throw rethrow(e8);
        }
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (ViewInflater.methodIndex(i)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objArr = {"flags_", FlagsVerifier.INSTANCE};
                ProtoSettings protoSettings = DEFAULT_INSTANCE;
                return new RawMessageInfo(protoSettings, "", objArr);
            }
            case 3:
                return new ProtoSettings();
            case 4:
                return new ProtoSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser currentVar = ProtoSettings.parser;
                if (currentVar == null) {
                    MessageParser currentVarQ;
                    synchronized (ProtoSettings.class) {
                        currentVarQ = ProtoSettings.parser;
                        if (currentVarQ == null) {
                            currentVarQ = new MessageParser();
                            ProtoSettings.parser = currentVarQ;
                        }
                    }
                    return currentVarQ;
                }
                return currentVar;
            default:
                ExceptionUtils.unsupportedOperation();
                return null;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
