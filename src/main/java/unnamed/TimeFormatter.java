/*
 * Turns a millisecond time into a clock string, rounding to the nearest second and putting a minus
 * sign before negative times; the caller supplies the builder and formatter to reuse.
 */
package unnamed;

import java.util.Formatter;

/** Formats a play position as m:ss, or h:mm:ss from one hour. */
public final class TimeFormatter {
    public static String format(StringBuilder builder, Formatter formatter, long timeMs) {
        // Rounding is half up on the magnitude: 1499 ms gives 1 s, 1500 ms gives 2 s, and -61500
        // ms gives 62 s, shown as -1:02.
        long totalSeconds = (Math.abs(timeMs) + 500) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        String prefix = timeMs < 0 ? "-" : "";
        // Formatter.toString returns all output written so far, so when formatter writes into this
        // builder, clearing it keeps only the new time.
        builder.setLength(0);
        return hours > 0
                ? formatter.format("%s%d:%02d:%02d", prefix, hours, minutes, seconds).toString()
                : formatter.format("%s%d:%02d", prefix, minutes, seconds).toString();
    }
}
