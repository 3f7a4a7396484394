package unnamed;

/** The place weather is asked for. */
public class WeatherQuery {
    public String city;

    public WeatherQuery(String city) {
        this.city = city;
    }
}
