package unnamed;

import android.content.Context;

/** Digital clock widget, style B: hour, minute, day and date in one row (TaskRunnable2 kind 3). */
public class DigitalClockHolderB extends DigitalClockHolderA {
    public DigitalClockHolderB(Context context) {
        super(context, 3);
        setOrientation(HORIZONTAL);
    }
}
