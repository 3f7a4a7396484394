package unnamed;

/** The once-a-second clock update: refreshes its clock. */
public final class TickAction implements Runnable {
    public final ClockRefresher clock;

    public TickAction(ClockRefresher clock) {
        this.clock = clock;
    }

    @Override
    public void run() {
        clock.refresh();
    }
}
