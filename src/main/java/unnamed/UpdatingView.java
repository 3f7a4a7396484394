package unnamed;

import android.content.Context;
import android.view.View;

/** A view that reposts its update while its centre is on screen. */
public class UpdatingView extends View {
    public Runnable updateRunnable = this::invalidate;
    public int screenWidth;
    public int screenHeight;

    public UpdatingView(Context context) {
        super(context);
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = context.getResources().getDisplayMetrics().heightPixels;
    }
}
