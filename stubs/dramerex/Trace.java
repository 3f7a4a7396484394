// Stand-in for part of the ad SDK (AAR-only, shrunk names; this build has no ads): One traced interaction: the errors seen, whether it failed, whether it ended.
package dramerex;

/** One traced interaction: the errors seen, whether it failed, whether it ended. */
public class Trace implements AutoCloseable {
    public final CuiName name;
    public Throwable recorded;
    public boolean failed;
    public boolean closed;

    public Trace(CuiName name) {
        this.name = name;
    }

    public void recordThrowable(Throwable e) {
        recorded = e;
    }

    public void markFailed(Throwable e) {
        failed = true;
    }

    @Override
    public void close() {
        closed = true;
    }
}
