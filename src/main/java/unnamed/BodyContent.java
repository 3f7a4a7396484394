package unnamed;

import java.io.OutputStream;

/** An upload body that writes itself out. */
public interface BodyContent {
    void writeTo(OutputStream out);
}
