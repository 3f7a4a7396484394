package unnamed;

import android.content.pm.PackageInfo;
import android.webkit.WebView;

/** Calls added in Android O. */
public final class Api26Helper {
    public static PackageInfo getCurrentWebViewPackage() {
        return WebView.getCurrentWebViewPackage();
    }
}
