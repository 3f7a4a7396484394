package com.videoclip;

import android.app.Activity;
import android.content.Intent;

/** Video clip screen; picks a video from the device. */
public class MainActivity extends Activity {
    public void startPicker(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("video/*").addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, requestCode);
    }

    /** Picks a video from the gallery. */
    public void pickVideo(int requestCode) {
        startActivityForResult(new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI), requestCode);
    }
}
