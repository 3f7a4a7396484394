package unnamed;

/** What a finished HTTP request reports to its observers. */
public class HttpResponseInfo {
    public String url;
    public int httpStatusCode;
}
