package unnamed;

import java.io.File;

/** A walk over a file tree from start: directories before (TOP_DOWN) or after (BOTTOM_UP) their contents. */
public final class FileWalkConfig {
    public enum Direction { TOP_DOWN, BOTTOM_UP }

    public final File start;
    public final Direction direction;

    public FileWalkConfig(File start, Direction direction) {
        this.start = start;
        this.direction = direction;
    }
}
