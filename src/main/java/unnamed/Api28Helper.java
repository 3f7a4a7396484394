package unnamed;

import android.content.pm.PackageInfo;

/** Calls added in Android P. */
public final class Api28Helper {
    public static long getLongVersionCode(PackageInfo info) {
        return info.getLongVersionCode();
    }
}
