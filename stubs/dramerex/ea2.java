// Stand-in for part of the ad SDK (AAR-only, shrunk names; this build has no ads): Ad SDK parcelable value stand-in: three ints and two strings.
package dramerex;

/** Ad SDK parcelable value stand-in: three ints and two strings. */
public class ea2 {
    public final int first;
    public final int second;
    public final int fifth;
    public final String third;
    public final String fourth;

    public ea2(int first, int second, int fifth, String third, String fourth) {
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.fourth = fourth;
    }
}
