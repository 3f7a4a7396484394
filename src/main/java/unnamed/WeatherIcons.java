package unnamed;

/** The live-weather icon table, indexed by WeatherResult.iconIndex. */
public final class WeatherIcons {
    static final int[] ICONS = {2131234560};

    public static int[] getIconResIds() {
        return ICONS;
    }
}
