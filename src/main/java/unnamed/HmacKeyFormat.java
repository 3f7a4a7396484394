/*
 * The concrete message type created by HmacKeyFormatProto's newBuilder and parseFrom.
 */
package unnamed;

public final class HmacKeyFormat extends HmacKeyFormatProto {
}
