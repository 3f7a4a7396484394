package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;

import com.launcher.select.activities.ChoseAppsActivity;

/** App slots: mode 0 picks an app for the clicked slot, mode 1 launches the slot's app (ClickHandler2 kind 1). */
public class AppSlotPanel extends LinearLayout {
    public final Context context;
    public int mode;
    public int clickedViewId;

    public AppSlotPanel(Context context) {
        super(context);
        this.context = context;
    }

    /** Opens the app chooser for the clicked slot. */
    public void pickApp() {
        Intent intent = new Intent(context, ChoseAppsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
