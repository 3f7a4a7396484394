package unnamed;

import android.content.Context;
import android.view.Gravity;

/** Digital clock widget, style C: style A's column, centred (TaskRunnable2 kind 4). */
public class DigitalClockHolderC extends DigitalClockHolderA {
    public DigitalClockHolderC(Context context) {
        super(context, 4);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }
}
