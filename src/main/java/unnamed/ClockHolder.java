package unnamed;

import com.weather.widget.LiuDigtalClock;

/** Holds the clock whose colours follow the wallpaper. */
public class ClockHolder {
    public final LiuDigtalClock clock;

    public ClockHolder(LiuDigtalClock clock) {
        this.clock = clock;
    }
}
