package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Shows and hides a popup view and tells its listener about the popup's state (0 hidden, 1 closed by the user, 2 shown). */
public class PopupController {
    public interface StateListener {
        void notifyState(int state);
    }

    public boolean closedByUser;
    public StateListener listener;
    public final View popupView;

    public PopupController(View popupView, StateListener listener) {
        this.popupView = popupView;
        this.listener = listener;
    }

    public void show() {
        closedByUser = false;
        popupView.setAlpha(1f);
        popupView.setVisibility(View.VISIBLE);
        listener.notifyState(2);
    }

    /** animate fades the view out; remove also takes it out of its parent; notify reports state 0. */
    public void hide(boolean animate, boolean remove, boolean notify) {
        Runnable end = () -> {
            popupView.setVisibility(View.GONE);
            if (remove && popupView.getParent() instanceof ViewGroup) {
                ((ViewGroup) popupView.getParent()).removeView(popupView);
            }
        };
        if (animate) {
            popupView.animate().alpha(0f).withEndAction(end).start();
        } else {
            end.run();
        }
        if (notify) {
            listener.notifyState(0);
        }
    }
}
