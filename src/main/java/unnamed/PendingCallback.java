package unnamed;

/** A callback waiting to be delivered by TaskCenter's dispatcher. */
public final class PendingCallback implements Runnable {
    public final Runnable action;

    public PendingCallback(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}
