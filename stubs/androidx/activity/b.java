// Stand-in for an androidx.activity helper (AAR-only, shrunk name b): holds a pending Runnable b.
package androidx.activity;

public class b {
    public Runnable b;
}
