// Stand-in for an androidx.activity helper (AAR-only): holds a pending Runnable that runs once.
package androidx.activity;

public class PendingRunnableHolder {
    public Runnable runnable;
}
