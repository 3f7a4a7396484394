package unnamed;

/** A task posted on a widget view to run later. */
public final class DelayedTask implements Runnable {
    public final Runnable action;

    public DelayedTask(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}
