package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * Ads of the app. No ad SDK is part of this build, so no ad is ever loaded: getRewardAd gives null
 * and nothing is shown.
 */
public class AdManager {
    public static String appId;
    public static boolean isPackageListed;
    public static boolean isAdRemoved;
    private static AdManager sInstance;

    public static synchronized AdManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AdManager();
        }
        return sInstance;
    }

    /** The reward ad loaded so far, or null; with load, a new one is requested. */
    public AdBean getRewardAd(Context context, boolean load) {
        return null;
    }

    public void showRewardAd(AdBean ad, Activity activity, WeatherParser listener) {
    }

    /** Requests an ad for activity; no ad SDK is part of this build, so there is none. */
    public AdHolder loadAd(Activity activity, boolean reward) {
        return null;
    }
}
