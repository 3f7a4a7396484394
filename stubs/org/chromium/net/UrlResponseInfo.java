// Stand-in for Cronet UrlResponseInfo (AAR-only): what a request's response reported.
package org.chromium.net;

public abstract class UrlResponseInfo {
}
