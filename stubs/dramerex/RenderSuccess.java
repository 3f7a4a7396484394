// Stand-in for part of the ad SDK (AAR-only, shrunk names; this build has no ads): A rendered ad's payload.
package dramerex;

import unnamed.RenderResult;

/** A rendered ad's payload. */
public class RenderSuccess extends RenderResult {
    public final Object payload;

    public RenderSuccess(Object payload) {
        this.payload = payload;
    }
}
