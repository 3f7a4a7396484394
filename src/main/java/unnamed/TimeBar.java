package unnamed;

/** Seek bar of a player control view. */
public interface TimeBar {
    void setPosition(long positionMs);

    void setBufferedPosition(long bufferedPositionMs);
}
