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
    public final View settingsButton;
    public final SpeedOptionsAdapter playbackSpeedAdapter = new SpeedOptionsAdapter();
    public final TrackOptionsAdapter audioTrackSelectionAdapter = new TrackOptionsAdapter();
    /** The settings popup; its content is the settings list. */
    public final PopupWindow settingsWindow;
    public boolean isFullscreen;

    public PlayerControlView(Context context) {
        super(context);
        settingsButton = new ImageButton(context);
        addView(settingsButton);
        settingsWindow = new PopupWindow(new RecyclerView(context), LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
    }

    /** Shows adapter's list in the settings popup below anchor. */
    public void displaySettingsWindow(RecyclerView.Adapter adapter, View anchor) {
        ((RecyclerView) settingsWindow.getContentView()).setAdapter(adapter);
        settingsWindow.showAsDropDown(anchor);
    }

    /** Sets the full-screen state. */
    public void updateIsFullscreen(boolean fullScreen) {
        isFullscreen = fullScreen;
    }
}
