package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

/** Dates of the date picker, which works in UTC. */
public class DateHelper {
    public static Calendar currentCalendar() {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC"));
    }
}
