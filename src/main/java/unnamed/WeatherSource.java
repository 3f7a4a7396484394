package unnamed;

/** Where weather data is fetched from. */
public class WeatherSource {
    public static String baseUrl;
}
