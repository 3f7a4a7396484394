/*
 * Tests the wallpaper action for one content URI against a real picker activity, with the resolver
 * serving either a small PNG or bytes that do not decode. Applying the action shows the image and
 * enables the set button only when decoding works, and loading it sets the system wallpaper and
 * closes the picker with a fade.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import com.android.wallpaperpicker.WallpaperPickerActivity;
import java.io.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperUriActionTest {
    /**
     * JUnit builds a new test object for each test, so each test gets its own picker.
     */
    private final WallpaperPickerActivity picker = Robolectric.buildActivity(WallpaperPickerActivity.class).setup().get();
    private final Uri uri = Uri.parse("content://media/external/images/7");
    private final WallpaperUriAction action = new WallpaperUriAction(uri);

    /**
     * Registers what the resolver returns for the URI: a 4×3 PNG, or 9 bytes that are not an
     * image.
     */
    private void provide(boolean image) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        byte[] data = image ? out.toByteArray() : new byte[9];
        shadowOf(picker.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(data));
    }

    @Test
    public void applyShowsThePickedImageAndEnablesSet() {
        provide(true);
        action.applyWallpaper(picker);
        // A height of 3 shows the preview came from the 4×3 image provided.
        assertEquals(3, ((BitmapDrawable) picker.preview.getDrawable()).getBitmap().getHeight());
        assertSame(action, picker.selectedTile);
        assertTrue(picker.setButton.isEnabled());
    }

    @Test
    public void anUnreadableImageLeavesSetDisabled() {
        provide(false);
        action.applyWallpaper(picker);
        assertFalse(picker.setButton.isEnabled());
    }

    @Test
    public void loadSetsTheWallpaperAndFadesAtOffsetZero() {
        provide(true);
        action.loadWallpaper(picker);
        // Loading sets the system wallpaper, then finishes the picker with a fade-out exit
        // animation.
        assertNotNull(shadowOf(WallpaperManager.getInstance(picker)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertTrue(picker.isFinishing());
        assertEquals(android.R.anim.fade_out, shadowOf(picker).getPendingTransitionExitAnimationResourceId());
    }
}
