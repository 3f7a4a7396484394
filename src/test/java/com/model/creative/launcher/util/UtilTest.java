/*
 * Tests AutoChangeColorUtil's palette cache, colour hints and light/dark checks, together with
 * BatteryObserved, a singleton that tracks ACTION_BATTERY_CHANGED broadcasts. Before each test the
 * static palette cache is set to a known one-swatch palette, and the BatteryObserved singleton is
 * cleared by reflection. Clearing it means the first getBatteryObserved call in each test builds
 * an instance on that test's application and reads that test's broadcasts. The battery tests drain
 * the main looper after sending, because ordinary broadcasts are delivered there.
 */
package com.model.creative.launcher.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperColors;
import android.content.*;
import android.graphics.Color;
import android.os.Looper;

import com.model.creative.launcher.LauncherApplication;

import java.lang.reflect.Field;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import unnamed.*;

/** AutoChangeColorUtil and BatteryObserved. Robolectric's WallpaperManager gives no colours or drawable, so only the palette's error paths run. */
@RunWith(RobolectricTestRunner.class)
public class UtilTest {
    /**
     * A single red swatch, compared by identity to prove the cache was handed back rather than
     * rebuilt.
     */
    private static final WallpaperHolder CACHED = palette(new PaletteSwatch(Color.RED, 5));
    private final LauncherApplication app = (LauncherApplication) RuntimeEnvironment.getApplication();

    private static WallpaperHolder palette(PaletteSwatch... swatches) {
        return new WallpaperHolder(Arrays.asList(swatches));
    }

    /** Caches a palette; the battery singleton outlives an earlier test's app, so it is dropped. */
    @Before
    public void reset() throws Exception {
        AutoChangeColorUtil.mWallpaperPalette = CACHED;
        // The field is private and static, so reflection is used, and null is passed as the target
        // object.
        Field instance = BatteryObserved.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void paletteFromAnUnreadableWallpaperKeepsTheCache() {
        // Reading the wallpaper fails here, so the cached palette comes back unchanged.
        assertSame(CACHED, AutoChangeColorUtil.getWallpaperPalette(app));
    }

    @Test
    public void asyncPaletteKeepsTheCacheAndCallsBack() throws Exception {
        List<Object> results = new ArrayList<>();
        AutoChangeColorUtil.syncGetWallpaperPalette(app, results::add);
        // Polls up to 500 times at 10 ms intervals, roughly 5 s, draining the main looper each
        // time so a callback posted there gets to run.
        for (int i = 0; i < 500 && results.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one callback arrives, and the failed read leaves the cache the same instance.
        assertEquals(1, results.size());
        assertSame(CACHED, AutoChangeColorUtil.mWallpaperPalette);
    }

    @Test
    public void hintsAreReadFromTheColoursAndZeroOnFailure() {
        WallpaperColors colors = new WallpaperColors(Color.valueOf(Color.RED), null, null, WallpaperColors.HINT_SUPPORTS_DARK_TEXT);
        // The hint flag passed to the constructor is returned as given; a null WallpaperColors
        // gives 0 instead of throwing.
        assertEquals(WallpaperColors.HINT_SUPPORTS_DARK_TEXT, AutoChangeColorUtil.getColorHintsFromWallpaperColors(colors));
        assertEquals(0, AutoChangeColorUtil.getColorHintsFromWallpaperColors(null));
    }

    @Test
    public void superLightWhenLowContrastSwatchesWeighAtLeastAsMuch() {
        // One black swatch is not super light; white and black at 20 each is the tie case, which
        // per the test name still counts as super light.
        assertFalse(AutoChangeColorUtil.isSuperLight(palette(new PaletteSwatch(Color.BLACK, 5))));
        assertTrue(AutoChangeColorUtil.isSuperLight(palette(new PaletteSwatch(Color.WHITE, 20), new PaletteSwatch(Color.BLACK, 20))));
    }

    @Test(expected = NullPointerException.class)
    public void superDarkNeedsAPalette() {
        // Passes only if isSuperDark throws NullPointerException for a null palette.
        AutoChangeColorUtil.isSuperDark(null);
    }

    private static Intent battery(int level, int status) {
        // "level" and "status" are the extra keys read from the battery intent.
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("status", status);
    }

    @Test
    public void batteryStickyBroadcastSeedsLevelAndStatus() {
        // The sticky broadcast is sent before the observer exists, so registering its receiver
        // returns this intent and seeds level 42 and status 2 at once.
        app.sendStickyBroadcast(battery(42, 2));
        BatteryObserved observed = BatteryObserved.getBatteryObserved(app);
        assertEquals(42, observed.getBatteryLevel());
        assertEquals(2, observed.getBatteryStatus());
    }

    @Test
    public void batteryListenerAddedTwiceHearsEachBroadcastOnce() {
        BatteryObserved observed = BatteryObserved.getBatteryObserved(app);
        List<Integer> heard = new ArrayList<>();
        BatteryObserved.BatteryObserver listener = new BatteryObserved.BatteryObserver() {
            public void onBatteryLevelChanged(int level) {
                heard.add(level);
            }

            public void onBatteryStatusChanged(int status) {
                heard.add(status);
            }
        };
        // The listener is registered twice, yet [17, 2] shows the level and then the status each
        // reported once.
        observed.addListener(listener);
        observed.addListener(listener);
        app.sendBroadcast(battery(17, 2));
        // sendBroadcast delivers on the main looper, so nothing is heard until it is drained.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(17, 2), heard);
        assertEquals(17, observed.getBatteryLevel());
    }

    @Test
    public void batteryMissingExtrasReadAsZero() {
        BatteryObserved observed = BatteryObserved.getBatteryObserved(app);
        app.sendBroadcast(battery(50, 2));
        // The second intent has no extras, so after delivery the earlier 50 and 2 are overwritten
        // with 0.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, observed.getBatteryLevel());
        assertEquals(0, observed.getBatteryStatus());
    }
}
