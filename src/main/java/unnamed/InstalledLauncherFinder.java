/*
 * Lists a package's launchable activities by querying the PackageManager for MAIN/LAUNCHER
 * activities restricted to that package. Each ResolveInfo is wrapped with the stored context.
 * packageManager and context must be set before getActivityList is called.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks up the launcher activities of an installed package.
 */
public final class InstalledLauncherFinder extends LauncherAppsHelper {
    
    public ArrayList records;
    
    public PackageManager packageManager;
    public Context context;
    
    /**
     * Returns a copy of the stored records.
     */
    public final synchronized ArrayList snapshotRecords() {
         // The copy is made under this object's lock, so later changes to records do not show in
         // the returned list.
         return new ArrayList(this.records);
    }

    @Override
    public final List getActivityList(String packageName, UserHandleWrapper userHandle) {
        List itemList = new ArrayList();

        try {
            Intent mainIntent = new Intent("android.intent.action.MAIN", null);
            mainIntent.addCategory("android.intent.category.LAUNCHER");
            // Restricting the intent to the package keeps other apps' launcher activities out of
            // the result.
            mainIntent.setPackage(packageName);
            List<ResolveInfo> list = packageManager.queryIntentActivities(mainIntent, 0);
            for (final ResolveInfo resolveInfo : list) {
                itemList.add(new LauncherActivityEntry(context, resolveInfo));
            }

        } catch (Exception localException) {
            // Any exception, including one from a null packageManager, is printed, and the entries
            // gathered so far are returned.
            localException.printStackTrace();
        }
        return itemList;
    }
}
