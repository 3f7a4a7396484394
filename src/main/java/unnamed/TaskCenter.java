package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Process-wide place whose dispatcher delivers pending callbacks on the main thread. */
public final class TaskCenter {
    public static final TaskCenter instance = new TaskCenter();
    public final Dispatcher dispatcher = new Dispatcher();

    public static final class Dispatcher {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public void dispatch(PendingCallback callback) {
            handler.post(callback);
        }
    }
}
