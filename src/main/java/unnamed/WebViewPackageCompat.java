package unnamed;

import android.content.pm.PackageInfo;

import java.lang.reflect.InvocationTargetException;
import java.util.WeakHashMap;

/** Finds the WebView package below Android O, where no public call gives it. */
public final class WebViewPackageCompat {
    public static final WeakHashMap cache = new WeakHashMap();

    public static PackageInfo getLoadedWebViewPackageInfo()
            throws ClassNotFoundException, IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        return (PackageInfo) Class.forName("android.webkit.WebViewFactory").getMethod("getLoadedPackageInfo").invoke(null);
    }
}
