package unnamed;

import java.io.IOException;

/** Reads the fields of one message type. */
public interface Schema {
    void mergeFrom(Object message, CodedInputReader reader, ExtensionRegistry registry) throws IOException;

    void makeImmutable(Object message);
}
