package unnamed;

/** When the user last went to rate the app (millis). */
public class RateUsHelper {
    public static long lastRateTime;
}
