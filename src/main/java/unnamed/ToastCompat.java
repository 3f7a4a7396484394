/*
 * Replaces a toast's internal handler through reflection with a wrapper that forwards each message
 * to the original handler and drops a BadTokenException raised while it is handled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.WindowManager;
import android.widget.Toast;

import java.lang.reflect.Field;

/** Android 7.x toasts crash with BadTokenException when their window is gone; fix swallows it. */
public final class ToastCompat {
    public static void fix(Toast toast) {
        try {
            // Reads the private mTN field of the platform Toast; if a field is missing or
            // inaccessible, the outer catch leaves the toast unchanged.
            Field tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            Object tn = tnField.get(toast);
            Field handlerField = tn.getClass().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
            Handler handler = (Handler) handlerField.get(tn);
            // The wrapper uses the original handler's looper, so messages are still handled on the
            // same thread.
            handlerField.set(tn, new Handler(handler.getLooper()) {
                @Override
                public void dispatchMessage(Message msg) {
                    try {
                        // Calling dispatchMessage on the original keeps its own callback and
                        // handleMessage behaviour.
                        handler.dispatchMessage(msg);
                    } catch (WindowManager.BadTokenException ignored) {
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }
}
