// Stand-in for part of the ad SDK (AAR-only, shrunk names; this build has no ads): Ad SDK parcelable value stand-in: a version and two strings.
package dramerex;

/** Ad SDK parcelable value stand-in: a version and two strings. */
public class jp0 {
    public final int version;
    public final String first;
    public final String second;

    public jp0(int version, String first, String second) {
        this.version = version;
        this.first = first;
        this.second = second;
    }
}
