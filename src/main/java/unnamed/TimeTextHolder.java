/*
 * A vertical clock widget with a large time line above a small date line, both added through the
 * MinuteClockView base.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

/** Time and date text widget (TaskRunnable2 kind 6). */
public class TimeTextHolder extends MinuteClockView {
    public final TextView timeView;
    public final TextView dateView;

    public TimeTextHolder(Context context) {
        super(context, 6);
        setOrientation(VERTICAL);
        // Children stack in call order, time first, with a larger size argument than the date.
        timeView = addText(40);
        dateView = addText(14);
    }
}
