/*
 * Protocol-buffer lite message with a single field, flags_, and one shared default instance
 * registered by class at load time. parseDelimitedFrom reads one length-prefixed message from a
 * stream. dynamicMethod serves the runtime's per-message operations, such as a new instance, a
 * builder or the parser.
 */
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
        // Registering under the class lets lookups by message class find this default instance.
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
                    // Reading the first byte on its own lets a clean end of stream return null
                    // instead of failing; otherwise that byte becomes the first byte of the varint
                    // length.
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
                // The limited stream stops the parser after exactly size bytes. A prefix byte of 5
                // reads a five-byte body and leaves anything after it in the file for the next
                // call.
                LimitedInputStream limitedStream = new LimitedInputStream(size, fileInputStream);
                CodedInput input = new CodedInput(limitedStream);
                message = DEFAULT_INSTANCE.newInstance();
                try {
                    Schema schema = SchemaRegistry.INSTANCE.schemaFor(message.getClass());
                    CodedInputReader reader = input.reader;
                    schema.mergeFrom(message, reader == null ? new CodedInputReader(input) : reader, registry);
                    schema.makeImmutable(message);
                } catch (InvalidProtoException e) {
                    if (!e.fromStream) throw e;
                    throw new InvalidProtoException(e.getMessage(), e);
                } catch (UninitializedException e) {
                    throw new InvalidProtoException(e.getMessage());
                } catch (IOException e) {
                    // An I/O or runtime failure whose cause is an InvalidProtoException surfaces
                    // as that exception; other I/O failures are wrapped in a new one.
                    if (e.getCause() instanceof InvalidProtoException) throw ((InvalidProtoException) e.getCause());
                    throw new InvalidProtoException(e.getMessage(), e);
                } catch (RuntimeException e) {
                    if (e.getCause() instanceof InvalidProtoException) throw ((InvalidProtoException) e.getCause());
                    throw e;
                }
                // Requires the last tag read to be 0, meaning the body ended at the limit and not
                // partway through a field.
                input.checkLastTagWas(0);
            }
            // A parsed message that fails the initialization check is rejected; a null from an
            // empty stream skips this check.
            if (message != null && !LiteMessage.isInitialized(message, true)) {
                Throwable uninitialized = new UninitializedException();
                throw new InvalidProtoException(uninitialized.getMessage());
            }
            return (ProtoSettings) message;

        } catch (Throwable e) {
            // Lets the checked InvalidProtoException escape without a throws clause.
            throw rethrow(e);
        }
    }

    @Override
    public final Object dynamicMethod(int code) {
        // The index from ViewInflater.methodIndex picks the operation; index 0 yields the byte 1.
        switch (ViewInflater.methodIndex(code)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] objArr = {"flags_", FlagsVerifier.INSTANCE};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
            case 3:
                return new ProtoSettings();
            case 4:
                return new ProtoSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field lets the fast path skip the lock once
                // a parser exists, and the re-read inside the lock ensures only one parser is
                // created.
                MessageParser current = ProtoSettings.parser;
                if (current == null) {
                    MessageParser created;
                    synchronized (ProtoSettings.class) {
                        created = ProtoSettings.parser;
                        if (created == null) {
                            created = new MessageParser();
                            ProtoSettings.parser = created;
                        }
                    }
                    return created;
                }
                return current;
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
