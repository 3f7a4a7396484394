// Stand-in for part of the ad SDK (AAR-only, shrunk names; this build has no ads): Ad SDK parcelable value stand-in: one string.
package dramerex;

/** Ad SDK parcelable value stand-in: one string. */
public class nd0 {
    public final String value;

    public nd0(String value) {
        this.value = value;
    }
}
