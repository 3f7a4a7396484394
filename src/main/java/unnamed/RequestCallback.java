package unnamed;

import org.chromium.net.CronetException;
import org.chromium.net.UrlResponseInfo;

/** The user's callback for the end of a request. */
public interface RequestCallback {
    void onSucceeded(CronetRequest request, UrlResponseInfo info);

    void onFailed(CronetRequest request, UrlResponseInfo info, CronetException error);

    void onCanceled(CronetRequest request, UrlResponseInfo info);

    /** The request is about to follow a redirect to newLocationUrl. */
    default void onRedirectReceived(CronetRequest request, UrlResponseInfo info, String newLocationUrl) {
    }
}
