/*
 * Runs one launcher start-up job chosen by taskId. Id 0 hands a LauncherTaskRunnable to
 * BackgroundExecutor. Id 1 rebuilds the shared LauncherModel.sCommonAppsCN list from a ranked
 * package file. Id 2 removes a fixed set of preference keys and stamps a stored version. Any other
 * id calls Launcher.startDeferredInit.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;

import com.model.creative.launcher.AllAppsList;
import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.LauncherModel;
import com.model.creative.launcher.util.AppUtil;
import com.model.creative.launcher.util.FileUtil;

import java.util.ArrayList;
import java.util.List;

public final class LauncherInitRunnable implements Runnable {
    public final Launcher launcher;
    public final int taskId;

    public LauncherInitRunnable(Launcher launcher, int taskId) {
        this.taskId = taskId;
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        Launcher launcher = this.launcher;
        switch (this.taskId) {
            case 0: {
                // Only schedules the work through BackgroundExecutor; this case does nothing else.
                BackgroundExecutor.execute(new LauncherTaskRunnable(launcher, 0));
                return;
            }
            case 1: {
                ArrayList<String> list = FileUtil.readAssetsRankPkgFile(launcher);
                // An empty result from the assets file falls back to a built-in list of twelve
                // package names, so the loop always has input.
                if (list.size() == 0) {
                    list.add("com.facebook.katana");
                    list.add("com.twitter.android");
                    list.add("com.whatsapp");
                    list.add("com.tencent.mm");
                    list.add("com.tencent.mobileqq");
                    list.add("jp.naver.line.android");
                    list.add("com.skype.rover");
                    list.add("com.kakao.talk");
                    list.add("com.instagram.android");
                    list.add("com.android.vending");
                    list.add("com.google.android.gm");
                    list.add("com.evernote");
                }
                ArrayList componentList = new ArrayList();
                // Each package maps to the first activity found for it. Packages with no
                // activities, or whose lookup throws, are skipped. So 12 names with 3 installed
                // give 3 components, still in rank order.
                for (String pkg : list) {
                    try {
                        List<ResolveInfo> apps = AllAppsList.findActivitiesForPackage(launcher, pkg);
                        if (apps.size() > 0) {
                            componentList.add(new ComponentName(apps.get(0).activityInfo.packageName, apps.get(0).activityInfo.name));
                        }
                    } catch (Exception ignore) {
                    }
                }
                // The shared list is cleared and refilled inside one lock, so code that also locks
                // on it sees the old contents or the new ones, never a half-filled list.
                ArrayList allShortcuts = LauncherModel.sCommonAppsCN;
                synchronized (allShortcuts) {
                    allShortcuts.clear();
                    allShortcuts.addAll(componentList);
                    return;
                }
            }
            case 2: {
                // A missing key reads as 0, so an install with no stored version also takes the
                // reset path.
                int defaultVersion = PreferenceManager.getDefaultSharedPreferences(launcher).getInt("key_primary_version", 0);
                if (AppUtil.isOldUser(launcher) || defaultVersion == 0) {
                    String preName = PreferenceEditorHolder.getPrefName(launcher);
                    PreferenceEditorHolder editor = PreferenceEditorHolder.getInstance(launcher);
                    editor.remove(preName, "pref_ga_already_track_date");
                    editor.remove(preName, "pref_ga_oneday_open_app_num");
                    editor.remove(preName, "pref_ga_oneday_open_app_num_string");
                    editor.remove(preName, "pref_ga_oneday_open_app_times");
                    editor.remove(preName, "pref_ga_oneday_install_app_times");
                    editor.remove(preName, "pref_ga_oneday_uninstall_app_times");
                    editor.remove(preName, "is_show_sidebar_guide");
                    editor.remove(preName, "pref_ga_oneday_open_folder_times");
                    editor.remove(preName, "pref_ga_first_run_day_and_hour");
                    editor.remove(preName, "pref_ga_is_oneday_retention_sent");
                    editor.remove(preName, "pref_ga_is_sevenday_retention_sent");
                    // Commits the removals before the version stamp below is written.
                    editor.commit();
                    // Stores 107 and the current time. After this the zero-version test no longer
                    // matches, but isOldUser alone can still send a later run down this path.
                    PreferenceManager.getDefaultSharedPreferences(launcher).edit().putInt("key_primary_version", 107).putLong("key_current_version_install_time", System.currentTimeMillis()).commit();
                    return;
                } else {
                    return;
                }
            }
            default:
                // Every id other than 0, 1 and 2 ends here.
                Launcher.startDeferredInit(launcher);
                return;
        }
    }
}
