/*
 * Feature check built on ApiFeatureCheck: it passes 1 and the two names to the base class, and
 * kind selects one of two tests. Kind 0 passes only when the base check passes and the loaded
 * WebView package's version code reaches 636700000. Every other kind requires both the registry's
 * MULTI_PROFILE flag and the base check.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;

public final class MultiProfileCheck extends ApiFeatureCheck {
   public final int kind;

   public MultiProfileCheck(int kind, String publicName, String internalName) {
      super(1, publicName, internalName);
      this.kind = kind;
   }

   @Override
   public final boolean isSupported() {
      int kind = this.kind;
      boolean supported = false;
      switch (kind) {
         case 0:
            if (super.isSupported()) {
               PackageInfo packageInfo;
               // From API 26 the current WebView package comes from the platform helper. On older
               // versions, a compat lookup is used whose reflective failures are swallowed,
               // leaving packageInfo null and the result false.
               if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                  packageInfo = Api26Helper.getCurrentWebViewPackage();
               } else {
                  packageInfo = null;
                  try {
                     packageInfo = WebViewPackageCompat.getLoadedWebViewPackageInfo();
                  } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException ignored) {
                  }
               }
               // From API 28 the long version code is read; before that, the int versionCode is
               // widened. 636700000 passes, 636699999 fails.
               if (packageInfo != null && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Api28Helper.getLongVersionCode(packageInfo) : packageInfo.versionCode) >= 636700000L) {
                  supported = true;
               }
            }
            return supported;
         case 1:
         default:
            // If the registry lacks MULTI_PROFILE, the base check is skipped and false is
            // returned.
            return FeatureRegistry.isFeatureSupported("MULTI_PROFILE") ? super.isSupported() : supported;
      }
   }
}
