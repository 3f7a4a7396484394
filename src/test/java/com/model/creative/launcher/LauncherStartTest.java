/*
 * Starts the launcher under Robolectric with native graphics, so drawing produces real pixels. Two
 * fake system apps are installed before the activity is built. The decor view is then forced to a
 * fixed 1080x1920 layout, and the workspace hierarchy is checked. The test prints the view tree
 * and saves one PNG of the home screen and another after a tap opens the System folder. layOut
 * must run before each screenshot, because draw paints the view at whatever size the last layout
 * gave it; both helpers use the same 1080x1920 so the bitmap matches the frame.
 */
package com.model.creative.launcher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Starts the app as its host would: LauncherApplication from the manifest, then the HOME activity.
 * Prints the view tree and writes target/launcher-start.png, then opens the System folder with a tap
 * and writes target/launcher-folder.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherStartTest {
    /**
     * Runs the whole start-up path in one test, because every later step depends on the resumed
     * activity and its laid-out decor.
     */
    @Test
    public void launcherStartsWithItsWorkspaceOnScreen() throws Exception {
        // Robolectric builds the Application named in the manifest, so this fails if the manifest
        // names any other class.
        assertTrue(RuntimeEnvironment.getApplication() instanceof LauncherApplication);
        // Both apps are installed before buildActivity, so the package manager already lists them
        // when the launcher first queries it.
        installSystemApp("com.system.camera", "Camera");
        installSystemApp("com.system.clock", "Clock");
        // setup() drives the activity through create, start, resume and becoming visible in one
        // call.
        ActivityController<Launcher> controller = Robolectric.buildActivity(Launcher.class).setup();
        // Runs whatever start-up posted to the main looper, so the assertions below see its
        // effects.
        ShadowLooper.idleMainLooper();
        Launcher launcher = controller.get();
        assertTrue(launcher.isResumed());
        View decor = launcher.getWindow().getDecorView();
        // Forces a size on the decor, so the width checks and the screenshot all refer to the same
        // 1080x1920 frame.
        layOut(decor);

        // The cast throws ClassCastException if the workspace's first child is not a CellLayout.
        CellLayout cellLayout = (CellLayout) launcher.mWorkspace.getChildAt(0);
        assertSame(Launcher.getDragLayer(launcher), launcher.mWorkspace.getParent());
        assertSame(cellLayout, cellLayout.getShortcutsAndWidgets().getParent());
        // isShown is true only when the view and every ancestor are visible and attached; a
        // positive width shows that layout reached it.
        assertTrue(launcher.mWorkspace.isShown() && launcher.mWorkspace.getWidth() > 0);

        StringBuilder tree = new StringBuilder();
        print(decor, "", tree);
        System.out.print(tree);
        screenshot(decor, "target/launcher-start.png");

        // The constant is narrowed to int for this lookup.
        FolderIcon system = launcher.mWorkspace.getFolderIconForId((int) LauncherProvider.S_SYSTEM_FOLDER_ID);
        // Index 1 of getCompoundDrawables is the top drawable (the order is left, top, right,
        // bottom), so this checks the icon drawn above the label.
        assertNotNull(system.getCompoundDrawables()[1]);
        system.performClick();
        // The folder opens through posted work, so the looper is drained before mOpenFolder is
        // read.
        ShadowLooper.idleMainLooper();
        assertTrue(launcher.mOpenFolder.getChildCount() > 0);
        // Opening the folder added views that were never measured, so the tree is laid out again
        // before it is drawn.
        layOut(decor);
        screenshot(decor, "target/launcher-folder.png");
    }

    /** A launchable app of the system image, as a device has; the System folder lists these. */
    static void installSystemApp(String packageName, String label) {
        // Builds only the fields the shadow package manager needs; the package name doubles as the
        // prefix of the activity class.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        // FLAG_SYSTEM marks the app as part of the system image rather than user-installed.
        info.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        info.applicationInfo.nonLocalizedLabel = label;
        // For example, "com.system.camera" gets the activity "com.system.camera.Main".
        ComponentName main = new ComponentName(info.packageName, info.packageName + ".Main");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.installPackage(info);
        // Registering the activity with a MAIN action plus LAUNCHER category filter makes it
        // appear in queries for launchable activities.
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
    }

    private static void layOut(View decor) {
        // EXACTLY specs impose this size whatever the views' own layout params ask for.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }

    private static void screenshot(View decor, String path) throws Exception {
        // Uses the same size as layOut, so the whole laid-out decor fits the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File(path);
        // The relative path resolves against the working directory; if target/ is absent,
        // FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    /**
     * Walks the tree depth-first, writing each view before its children; each level adds two
     * spaces of indent, giving lines such as "  android.widget.FrameLayout 1080x1920".
     */
    private static void print(View view, String indent, StringBuilder out) {
        out.append(indent).append(view.getClass().getName()).append(' ')
                .append(view.getWidth()).append('x').append(view.getHeight()).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ", out);
            }
        }
    }
}
