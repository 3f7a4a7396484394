package unnamed;

/** Progress of a VideoTranscoder run, 0..1. */
public interface TranscodeListener {
    void onProgress(double progress);
}
