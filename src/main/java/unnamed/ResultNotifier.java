package unnamed;

import android.app.Dialog;

/** A city found by the weather search: its location key, and the search dialog that shows it. */
public class ResultNotifier {
    public String locationKey;
    public Dialog dialog;

    public static String resultOf(ResultNotifier notifier) {
        return notifier.locationKey;
    }
}
