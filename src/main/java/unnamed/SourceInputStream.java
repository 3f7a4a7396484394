package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

/** The raw input a LimitedInputStream reads from. */
public class SourceInputStream extends FilterInputStream {
    public SourceInputStream(InputStream in) {
        super(in);
    }
}
