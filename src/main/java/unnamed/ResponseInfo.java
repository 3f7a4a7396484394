package unnamed;

import org.chromium.net.UrlResponseInfo;

/** Response metadata of a Java URL request: the URL answered and its HTTP status. */
public class ResponseInfo extends UrlResponseInfo {
    public final String url;
    public final int httpStatusCode;

    public ResponseInfo(String url, int httpStatusCode) {
        this.url = url;
        this.httpStatusCode = httpStatusCode;
    }
}
