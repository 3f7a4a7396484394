/*
 * Reads reader to its end in 8192-char chunks and returns all of the text as one String, without
 * closing the reader.
 */
package unnamed;

import java.io.IOException;
import java.io.Reader;

/** Reads a whole character stream. */
public final class StreamUtils {
    public static String readAll(Reader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[8192];
        for (int n; (n = reader.read(buffer)) != -1; ) {
            text.append(buffer, 0, n);
        }
        return text.toString();
    }
}
