/*
 * Abstract receiver of playback events with a duration query; subclasses choose what each event
 * does and which duration to report.
 */
package unnamed;

/** Receives playback events and reports a duration. */
public abstract class MediaSink {
    public abstract void onEventRecorded(long playbackState, RecordedEvent player, EventSession events);

    public abstract void onEventStarted(StartEvent timeline);

    public abstract void onTimeUpdate(long totalTime, TimeUpdate progress);

    public abstract long getDurationUs();
}
