/*
 * Implements MediaSink as a no-op: the three callbacks ignore their arguments and getDurationUs
 * reports zero microseconds.
 */
package unnamed;

public final class EmptyMediaSink extends MediaSink {
    @Override
    public final void onEventRecorded(long playbackState, RecordedEvent player, EventSession events) {
    }

    @Override
    public final void onEventStarted(StartEvent timeline) {
    }

    @Override
    public final void onTimeUpdate(long totalTime, TimeUpdate progress) {
    }

    @Override
    public final long getDurationUs() {
        return 0L;
    }
}
