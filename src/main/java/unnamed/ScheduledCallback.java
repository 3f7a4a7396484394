package unnamed;

// A callback that reports its completion to the scheduler that queued it (TaskRunnable 17).
public class ScheduledCallback {
    public interface Scheduler {
        void onCallbackDone(ScheduledCallback callback);
    }

    public final Scheduler scheduler;

    public ScheduledCallback(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
