package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

/** Calendars in UTC, as the date picker keeps its dates. */
public final class CalendarUtil {
    /** Today at 00:00 UTC. */
    public static Calendar todayCalendar() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
