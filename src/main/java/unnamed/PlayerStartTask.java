package unnamed;

import com.spx.egl.MPlayerView;

// Starts an MPlayerView's player off the UI thread (TaskRunnable 9).
public class PlayerStartTask {
    public final Object playerView;

    public PlayerStartTask(MPlayerView playerView) {
        this.playerView = playerView;
    }
}
