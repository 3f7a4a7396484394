package unnamed;

/** Runs a job off the UI thread; kind 3 runs the Runnable that a ClickHandler2 targets. */
public class WorkerThread extends Thread {
    final int kind;
    final Object target;

    public WorkerThread(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((Runnable) ((ClickHandler2) target).target).run();
        }
    }
}
