// Stand-in for media3 PlayerControlView (AAR-only): settings button, speed/track lists shown in a settings popup, full-screen flag.
package androidx.media3.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.SpeedOptionsAdapter;
import unnamed.TrackOptionsAdapter;

public class PlayerControlView extends FrameLayout {
    /** The settings button the popup drops from. */
    public final View w;
    public final SpeedOptionsAdapter g = new SpeedOptionsAdapter();
    public final TrackOptionsAdapter i = new TrackOptionsAdapter();
    /** The settings popup; its content is the settings list. */
    public final PopupWindow j;
    /** Full screen. */
    public boolean Q;

    public PlayerControlView(Context context) {
        super(context);
        w = new ImageButton(context);
        addView(w);
        j = new PopupWindow(new RecyclerView(context), LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
    }

    /** displaySettingsWindow: shows adapter's list in the settings popup below anchor. */
    public void d(RecyclerView.Adapter adapter, View anchor) {
        ((RecyclerView) j.getContentView()).setAdapter(adapter);
        j.showAsDropDown(anchor);
    }

    /** Sets the full-screen state. */
    public void j(boolean fullScreen) {
        Q = fullScreen;
    }
}
