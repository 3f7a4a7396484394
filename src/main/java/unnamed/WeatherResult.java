package unnamed;

/** One weather reading as the clock shows it: its icon resource and its index in the live-icon table. */
public class WeatherResult {
    public final int iconRes;
    public final int iconIndex;

    public WeatherResult(int iconRes, int iconIndex) {
        this.iconRes = iconRes;
        this.iconIndex = iconIndex;
    }

    public int getIconRes() {
        return iconRes;
    }
}
