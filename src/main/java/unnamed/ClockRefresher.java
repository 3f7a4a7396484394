package unnamed;

/** A clock view that redraws itself with the current time. */
public interface ClockRefresher {
    void refresh();
}
