package unnamed;

import java.io.IOException;
import java.util.Collections;

/**
 * Schemas by message class. Every message keeps its fields by number (LiteMessage.fields), so one
 * schema reads them all.
 */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    private static final Schema FIELDS = new Schema() {
        @Override
        public void mergeFrom(Object message, CodedInputReader reader, ExtensionRegistry registry) throws IOException {
            ((LiteMessage) message).mergeFrom(reader.input);
        }

        @Override
        public void makeImmutable(Object message) {
            LiteMessage m = (LiteMessage) message;
            m.fields = Collections.unmodifiableMap(m.fields);
        }
    };

    public Schema schemaFor(Class<?> type) {
        return FIELDS;
    }
}
