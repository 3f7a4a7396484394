// Stand-in for part of the ad SDK (AAR-only, shrunk names; this build has no ads): A render that failed, with why.
package dramerex;

import unnamed.RenderResult;

/** A render that failed, with why. */
public class RenderFailure extends RenderResult {
    public final String message;

    public RenderFailure(String message) {
        this.message = message;
    }
}
