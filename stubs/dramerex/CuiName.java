// Stand-in for part of the ad SDK (AAR-only, shrunk names; this build has no ads): Names of traced user interactions.
package dramerex;

/** Names of traced user interactions. */
public enum CuiName {
    CUI_NAME_ADREQUEST_MEDIATION_ADAPTER
}
