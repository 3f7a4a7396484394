/*
 * Holds a condition text and a whole-number temperature, both fixed by the constructor.
 */
package unnamed;

/** Parsed weather for one place. */
public class WeatherData {
    public final String condition;
    public final int temperature;

    public WeatherData(String condition, int temperature) {
        this.condition = condition;
        this.temperature = temperature;
    }
}
