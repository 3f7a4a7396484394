package unnamed;

import android.app.Application;

import com.launcher.theme.store.ThemeDownloadActivity;

/** The reward of an ad for a prime theme: it unlocks the theme and starts its download. */
public class AdUnlockCallback {
    final ThemeDownloadActivity activity;
    final Application application;
    final AdHolder ad;
    final RewardDialog dialog;
    final int kind;

    public AdUnlockCallback(ThemeDownloadActivity activity, Application application, AdHolder ad, RewardDialog dialog, int kind) {
        this.activity = activity;
        this.application = application;
        this.ad = ad;
        this.dialog = dialog;
        this.kind = kind;
    }

    public void onRewarded() {
        activity.adUnlocked = true;
        dialog.dismiss();
        activity.downloadTheme();
    }
}
