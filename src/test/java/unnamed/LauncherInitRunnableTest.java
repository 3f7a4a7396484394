/*
 * Runs the launcher start-up work and checks what it leaves behind. That covers the ordered
 * common-app list in LauncherModel.sCommonAppsCN and the key_primary_version preference. It also
 * covers a one-time removal of a usage-tracking key by step 2 of LauncherInitRunnable. The full
 * start-up path finishes off the test thread, so its results are polled instead of read once.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.preference.PreferenceManager;
import com.model.creative.launcher.*;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class LauncherInitRunnableTest {
    private final Launcher launcher = Robolectric.buildActivity(Launcher.class).get();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(launcher);

    /**
     * Fakes an installed app by giving the package manager a Main activity that answers MAIN with
     * the LAUNCHER category.
     */
    private ComponentName install(String pkg) {
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(launcher.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(launcher.getPackageManager()).addIntentFilterForActivity(main, filter);
        return main;
    }

    /**
     * Polls up to 500 times at 10 ms, about five seconds, then checks the condition once more and
     * returns that result.
     */
    private static boolean waitFor(BooleanSupplier c) throws InterruptedException {
        for (int i = 0; i < 500 && !c.getAsBoolean(); i++) Thread.sleep(10);
        return c.getAsBoolean();
    }

    @Test
    public void startListsTheInstalledCommonAppsInRankOrderAndThenSetsThePrimaryVersion() throws Exception {
        // A stale entry in the static list must be gone after start-up, since the list is compared
        // whole.
        LauncherModel.sCommonAppsCN.add("stale");
        ComponentName instagram = install("com.instagram.android");
        // The second package installed is expected first, so install order does not decide the
        // list.
        List<ComponentName> apps = List.of(install("com.whatsapp"), instagram);
        Robolectric.buildActivity(Launcher.class).setup();
        assertTrue(waitFor(() -> apps.equals(LauncherModel.sCommonAppsCN)));
        assertTrue(waitFor(() -> prefs.getInt("key_primary_version", 0) == 107));
    }

    @Test
    public void step2ClearsTheUsageKeysOnce() {
        prefs.edit().putString("pref_ga_already_track_date", "d").commit();
        new LauncherInitRunnable(launcher, 2).run();
        assertFalse(prefs.contains("pref_ga_already_track_date"));
        // The first run also stores 107 under key_primary_version, the value the full start-up
        // writes.
        assertEquals(107, prefs.getInt("key_primary_version", 0));
        prefs.edit().putString("pref_ga_already_track_date", "d").commit();
        // A second run leaves the restored key in place, so the clearing is expected just once.
        new LauncherInitRunnable(launcher, 2).run();
        assertTrue(prefs.contains("pref_ga_already_track_date"));
    }
}
