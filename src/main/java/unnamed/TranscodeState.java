package unnamed;

/** Per-clip transcoding state, created on the first run. */
public final class TranscodeState {
}
