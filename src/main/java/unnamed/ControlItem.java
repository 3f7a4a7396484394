package unnamed;

import android.content.Intent;

/** One control of the control centre; `intent` names its component. */
public class ControlItem {
    public final Intent intent;

    public ControlItem(Intent intent) {
        this.intent = intent;
    }
}
