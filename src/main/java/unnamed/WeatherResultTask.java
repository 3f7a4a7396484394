package unnamed;

/** Receives a weather result for a query. */
public interface WeatherResultTask {
    void notifyResult(WeatherData data, WeatherQuery query);
}
