package unnamed;

import java.util.ArrayDeque;

/** Holds the back callbacks, newest last, and the one whose back gesture is in progress. */
public class BackPressDispatcher {
    public final ArrayDeque<BackPressCallback> callbacks = new ArrayDeque<>();
    public BackPressCallback inProgressCallback;
}
