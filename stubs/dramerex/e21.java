// Stand-in for part of the ad SDK (AAR-only, shrunk names; this build has no ads): Receiver of the other kind of ad-SDK payload. The build carries no ad SDK, so it keeps the last one only.
package dramerex;

import unnamed.Payload;

/** Receiver of the other kind of ad-SDK payload. The build carries no ad SDK, so it keeps the last one only. */
public final class e21 {
    public static volatile Payload last;

    public static void receive(Payload payload) {
        last = payload;
    }
}
