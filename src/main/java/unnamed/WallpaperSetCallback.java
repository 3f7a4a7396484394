package unnamed;

import android.app.Activity;

import com.android.wallpaperpicker.WallpaperPickerActivity;

/** Run once the picker has set a wallpaper: the picker closes with RESULT_OK. */
public class WallpaperSetCallback implements Runnable {
    public final WallpaperPickerActivity picker;

    public WallpaperSetCallback(WallpaperPickerActivity picker) {
        this.picker = picker;
    }

    @Override
    public void run() {
        picker.setResult(Activity.RESULT_OK);
        picker.finish();
    }
}
