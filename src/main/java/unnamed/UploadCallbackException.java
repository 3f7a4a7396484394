package unnamed;

import org.chromium.net.CronetException;

/** An upload data provider failed; the request fails with this. */
public class UploadCallbackException extends CronetException {
    public UploadCallbackException(String message, Throwable cause) {
        super(message, cause);
    }
}
