/*
 * Frame editor screen. onCreate reads the widget id, the frame name and source, and the photo path
 * from the launching intent. It builds the binding, hands the frame and the files-folder path to
 * its frame view, and then wires the save button to ClickDispatcher kind 9. The getters expose
 * these pieces after onCreate; before it they return null.
 */
package com.widgetbox.lib.framewidget;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;

import unnamed.ClickDispatcher;
import unnamed.FrameCanvasView;

/** Editor of a frame widget: puts a photo into a frame and saves the result for the widget. */
public class FrameEditActivity extends Activity {
    public int widgetId;
    public String tempFileName = "";
    public final ArrayList<Uri> tempUris = new ArrayList<>();
    FrameEditBinding binding;
    FrameBean frame;
    PhotoItem photoItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing widget id falls back to 0.
        widgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
        frame = new FrameBean(getIntent().getStringExtra("frame_name"), getIntent().getStringExtra("frame_item_source"));
        photoItem = new PhotoItem(getIntent().getStringExtra("photo_path"));
        binding = new FrameEditBinding(this);
        binding.frameView.frameItem = frame;
        // The saved picture goes to the app's files folder.
        binding.frameView.savePath = getFilesDir().getPath();
        setContentView(binding.root);
        // Wired last, so a click always finds binding, frame and photoItem already set.
        binding.saveButton.setOnClickListener(new ClickDispatcher(9, this));
    }

    public FrameEditBinding getBinding() {
        return binding;
    }

    public FrameCanvasView getFrameView() {
        return binding.frameView;
    }

    public FrameBean getFrame() {
        return frame;
    }

    public PhotoItem getPhotoItem() {
        return photoItem;
    }
}
