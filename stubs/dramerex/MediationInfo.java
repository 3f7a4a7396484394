// Stand-in for part of the ad SDK (AAR-only, shrunk names; this build has no ads): What a request records about its current mediation attempt.
package dramerex;

/** What a request records about its current mediation attempt. */
public class MediationInfo {
    public String adUnitId;
    public String mediationId;
    public int attemptNumber;
    public int timeoutMode;
    public String timeoutLabel;
}
