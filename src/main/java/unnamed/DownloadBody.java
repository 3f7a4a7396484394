package unnamed;

import java.io.InputStream;

/** The body of a finished download, read once as a stream. */
public class DownloadBody {
    private final InputStream stream;

    public DownloadBody(InputStream stream) {
        this.stream = stream;
    }

    public InputStream byteStream() {
        return stream;
    }
}
