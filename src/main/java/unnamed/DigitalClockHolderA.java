package unnamed;

import android.content.Context;
import android.widget.TextView;

/** Digital clock widget, style A: hour over minute, then day name and date (TaskRunnable2 kind 2). */
public class DigitalClockHolderA extends MinuteClockView {
    public final TextView hourView;
    public final TextView minuteView;
    public final TextView dayView;
    public final TextView dateView;

    public DigitalClockHolderA(Context context) {
        this(context, 2);
    }

    DigitalClockHolderA(Context context, int kind) {
        super(context, kind);
        setOrientation(VERTICAL);
        hourView = addText(48);
        minuteView = addText(48);
        dayView = addText(14);
        dateView = addText(14);
    }
}
