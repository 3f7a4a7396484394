/*
 * Creates a toast from a string resource and returns it without showing it.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static Toast makeText(Context context, int textRes, int duration) {
        return Toast.makeText(context, textRes, duration);
    }
}
