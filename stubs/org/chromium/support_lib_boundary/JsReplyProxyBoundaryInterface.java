// Stand-in for the WebView support-library boundary interface (chromium, AAR-only): a JS reply proxy.
package org.chromium.support_lib_boundary;

public interface JsReplyProxyBoundaryInterface {
}
