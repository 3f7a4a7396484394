package unnamed;

/** Where a clock reads its time from: a Calendar, a time in millis, or null for now. */
public class ClockState {
    public Object source;
}
