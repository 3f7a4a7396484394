package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Asks to watch a reward ad; the watch button calls watchClickListener. */
public class RewardDialog extends Dialog {
    public final TextView titleView;
    public final TextView messageView;
    public View.OnClickListener watchClickListener;

    public RewardDialog(Activity activity) {
        super(activity);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(activity);
        messageView = new TextView(activity);
        Button watch = new Button(activity);
        watch.setText("Watch");
        watch.setOnClickListener(v -> {
            if (watchClickListener != null) {
                watchClickListener.onClick(v);
            }
        });
        layout.addView(titleView);
        layout.addView(messageView);
        layout.addView(watch);
        setContentView(layout);
    }

    /** Told when the reward was earned; null once the dialog is closed. */
    public AdUnlockCallback listener;
}
