/*
 * Covers two lookups. InstalledLauncherFinder finds launcher activities through the
 * PackageManager. MultiProfileCheck decides support from the shared FeatureRegistry set and the
 * current WebView package. The finder's context and packageManager fields are filled in by hand,
 * so each test decides whether a manager exists.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.pm.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowWebView;

// Also MultiProfileCheck: what installed packages offer.
@RunWith(RobolectricTestRunner.class)
public class InstalledLauncherFinderTest {
    InstalledLauncherFinder f = new InstalledLauncherFinder();

    @Test
    public void listsLaunchablesOfPackage() {
        Context ctx = RuntimeEnvironment.getApplication();
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "p.app";
        info.activityInfo.name = "p.app.Main";
        // Registers the activity for a MAIN intent with the LAUNCHER category limited to p.app;
        // the assertions expect it back as a single LauncherActivityEntry.
        shadowOf(ctx.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("p.app"), info);
        f.context = ctx;
        f.packageManager = ctx.getPackageManager();
        List list = f.getActivityList("p.app", null);
        assertEquals(1, list.size());
        assertEquals(new ComponentName("p.app", "p.app.Main"), ((LauncherActivityEntry) list.get(0)).componentName);
    }

    @Test
    public void noPackageManagerGivesEmptyList() {
        // With packageManager unset, the lookup is expected to return an empty list rather than
        // throw.
        assertTrue(f.getActivityList("p.app", null).isEmpty());
        f.records = new ArrayList(List.of("r"));
        // snapshotRecords is expected to hand back a separate list, so clearing it leaves records
        // with its one entry.
        f.snapshotRecords().clear();
        assertEquals(1, f.records.size());
    }

    @Test
    public void multiProfileCheck() {
        MultiProfileCheck k0 = new MultiProfileCheck(0, "F", "F"), k1 = new MultiProfileCheck(1, "F", "F");
        // FeatureRegistry.supported is static and seen by every test, which is why it is cleared
        // at the end.
        Set<String> s = FeatureRegistry.supported;
        s.add("F");
        assertFalse(k0.isSupported() || k1.isSupported()); // no WebView, no MULTI_PROFILE
        PackageInfo web = new PackageInfo();
        // Once this WebView package is current, the check built with 0 passes; the one built with
        // 1 also needs MULTI_PROFILE in the set.
        web.setLongVersionCode(636700000L);
        ShadowWebView.setCurrentWebViewPackage(web);
        assertTrue(k0.isSupported());
        s.add("MULTI_PROFILE");
        assertTrue(k1.isSupported());
        // Without F both checks fail again, whatever WebView or profile support exists.
        s.remove("F");
        assertFalse(k0.isSupported() || k1.isSupported());
        s.clear();
    }
}
