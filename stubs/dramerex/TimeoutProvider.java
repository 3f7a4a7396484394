// Stand-in for part of the ad SDK (AAR-only, shrunk names; this build has no ads): How long a render may take.
package dramerex;

/** How long a render may take. */
public interface TimeoutProvider {
    int getTimeoutMode();

    String timeoutLabel();

    /** In milliseconds. */
    long timeout();
}
