/*
 * Formats a Calendar's time as 24-hour HH:mm through one shared instance.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Formats clock time as HH:mm. */
public final class ClockFormatter {
    private static final ClockFormatter INSTANCE = new ClockFormatter();

    public static ClockFormatter getInstance() {
        return INSTANCE;
    }

    public FormattedTime format(Calendar time) {
        // A new formatter each call, since SimpleDateFormat is not thread-safe; taking the
        // calendar's zone prints 14:05 for a 14:05 UTC calendar, whatever the device zone is.
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        format.setTimeZone(time.getTimeZone());
        return new FormattedTime(format.format(time.getTime()));
    }
}
