/*
 * Final subclass of dramerex.BuiltAdRequest whose only constructor passes its builder to the
 * superclass.
 */
package unnamed;

public final class AdRequestWrapper extends dramerex.BuiltAdRequest {
    public AdRequestWrapper(dramerex.AdRequestBuilder builder) {
        super(builder);
    }
}
