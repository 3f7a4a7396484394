// Stand-in for part of the ad SDK (AAR-only, shrunk names; this build has no ads): An ad request as mediation sees it (never sent: no ads in this build).
package dramerex;

/** An ad request as mediation sees it (never sent: no ads in this build). */
public class AdRequest {
    public final MediationInfo mediationInfo = new MediationInfo();
    public Object adConfiguration;
    public Object requestParameters;
    public Object requestOptions;
}
