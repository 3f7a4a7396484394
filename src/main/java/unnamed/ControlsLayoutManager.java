package unnamed;

import android.view.View;

/** Lays out and animates a player's controls; uxState says which of them show. */
public class ControlsLayoutManager {
    public View controlsBackground;
    public View centerControls;
    public View bottomBar;
    public View basicControls;
    public View extraControls;
    public View timeBar;
    public boolean isMinimalMode;
    /** 0 all shown, 1 only progress, 2 none, 3 animating hide, 4 animating show. */
    public int uxState;

    public void setUxState(int state) {
        uxState = state;
    }
}
