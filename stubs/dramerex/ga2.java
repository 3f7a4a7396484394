// Stand-in for part of the ad SDK (AAR-only, shrunk names; this build has no ads): Ad SDK parcelable value stand-in: bytes and two ints.
package dramerex;

/** Ad SDK parcelable value stand-in: bytes and two ints. */
public class ga2 {
    public final byte[] bytes;
    public final int version;
    public final int type;

    public ga2(byte[] bytes, int version, int type) {
        this.bytes = bytes;
        this.version = version;
        this.type = type;
    }
}
