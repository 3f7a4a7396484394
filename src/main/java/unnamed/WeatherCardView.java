/*
 * Shows one weather reading as a single line of text on a card.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

/** A card showing the weather of one place. */
public class WeatherCardView extends TextView implements WeatherResultTask {
    public WeatherCardView(Context context) {
        super(context);
    }

    @Override
    public void notifyResult(WeatherData data, WeatherQuery query) {
        // For example, city Rome, condition Rain and temperature 4 give "Rome Rain 4°"; null data
        // or query throws.
        setText(query.city + " " + data.condition + " " + data.temperature + "\u00b0");
    }
}
