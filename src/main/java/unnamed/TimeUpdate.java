package unnamed;

/** A playback event handed to a MediaSink. */
public class TimeUpdate {
}
