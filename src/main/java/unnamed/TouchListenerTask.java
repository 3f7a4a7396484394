package unnamed;

/** Weather result sink of a touch-driven card: keeps the last result for its query. */
public class TouchListenerTask {
    public WeatherData data;
    public WeatherQuery query;

    public void handleResult(WeatherData data, WeatherQuery query) {
        this.data = data;
        this.query = query;
    }
}
