package unnamed;

/** Rewarded-ad listener base: told when the ad closes and when the reward is earned. */
public abstract class WeatherParser {
    public static WeatherSource source;

    public abstract void onAdClosed();

    public abstract void onAdReward();

    /** Cached weather JSON ({"condition":..,"temperature":..}) for the query; null if it does not parse. */
    public static WeatherData parse(String json, WeatherQuery query) {
        try {
            org.json.JSONObject object = new org.json.JSONObject(json);
            return new WeatherData(object.getString("condition"), object.getInt("temperature"));
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    /** Result.failure box for a suspended call that threw. */
    public static Object createFailure(Throwable e) {
        return kotlin.ResultKt.createFailure(e);
    }
}
