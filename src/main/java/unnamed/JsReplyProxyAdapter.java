package unnamed;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

/** The app-side JS reply proxy over WebView's boundary object. */
public class JsReplyProxyAdapter {
    public final JsReplyProxyBoundaryInterface boundary;

    public JsReplyProxyAdapter(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
