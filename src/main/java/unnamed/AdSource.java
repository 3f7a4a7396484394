/*
 * Contract for sources that suspend while fetching an ad configuration or ads from request data or
 * signals, and that expose a dispatcher.
 */
package unnamed;

public interface AdSource {

    Object fetchConfig(Continuation continuation);

    Object fetchFromRequest(AdRequestData request, Continuation continuation);

    Object fetchFromSignals(dramerex.AdSignals signals, Continuation continuation);

    ImageOptions getDispatcher();
}
