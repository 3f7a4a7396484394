/*
 * Lets the user browse device images by folder in a three-column grid. A hint over the grid is
 * shown at start and handed to ActionTask 20 after two seconds, and a folder list over the grid
 * slides in from the folder button and is closed through TaskRunnable 3. Once images may be read,
 * a worker thread groups the media store's images into folders and hands them to the UI thread,
 * where onFoldersReady lists them. Picking a folder then fills the grid through selectFolder.
 */
package com.gallery.imageselector;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.model.creative.launcher.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.ActionTask;
import unnamed.FolderLoadCallback;
import unnamed.ImageFolder;
import unnamed.TaskRunnable;

/** Image picker; a hint is shown once over the grid and then faded out. */
public class ImageSelectorActivity extends Activity {
    /**
     * Android 13 (API 33) replaced broad storage reading with the media-images permission, so the
     * one requested depends on the running SDK.
     */
    private static final String READ_IMAGES = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    public boolean hintShowing;
    public View hintView;
    public View folderPanel;
    /** Loaded folders (ImageFolder); the first is selected once they arrive. */
    public ArrayList folders;
    public ImageFolder currentFolder;
    private GridView grid;

    /** Shows the image grid with the hint and the folder button, and loads the folders once images may be read. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        grid = new GridView(this);
        grid.setNumColumns(3);
        content.addView(grid);
        TextView hint = new TextView(this);
        hint.setText(R.string.image_selector_hint);
        content.addView(hint, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        hintView = hint;
        hintShowing = true;
        // Two seconds after creation, ActionTask 20 takes over the hint.
        hint.postDelayed(new ActionTask(20, this), 2000);
        ListView panel = new ListView(this);
        panel.setBackgroundColor(Color.WHITE);
        panel.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes folders because onFoldersReady lists the names in the same order;
            // the list has no rows before the folders load.
            selectFolder((ImageFolder) folders.get(position));
            panel.post(new TaskRunnable(3, this));
        });
        content.addView(panel);
        folderPanel = panel;
        // The panel starts closed, pushed down by its own height.
        panel.post(new TaskRunnable(3, this));
        Button folderButton = new Button(this);
        folderButton.setText(R.string.image_selector_folders);
        folderButton.setOnClickListener(v -> {
            // The button toggles: a visible panel is closed through TaskRunnable 3, and a hidden
            // one is shown and slid back to its resting offset 0.
            if (panel.getVisibility() == View.VISIBLE) {
                panel.post(new TaskRunnable(3, this));
            } else {
                panel.setVisibility(View.VISIBLE);
                panel.animate().translationY(0);
            }
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Height 0 with weight 1 gives the grid area all the space left above the folder button.
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(folderButton);
        setContentView(root);
        // Task ids 4 and 5 tell the two routes to loading apart: already granted, or granted after
        // the request.
        if (checkSelfPermission(READ_IMAGES) == PackageManager.PERMISSION_GRANTED) {
            loadFolders(4);
        } else {
            requestPermissions(new String[] {READ_IMAGES}, 0);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A denial or a cancelled request, which gives empty results, loads nothing and leaves the
        // grid empty.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadFolders(5);
        }
    }

    /** Groups the media store's images by folder, newest first, off the UI thread, then hands them on (TaskRunnable taskId). */
    private void loadFolders(int taskId) {
        new Thread(() -> {
            LinkedHashMap<String, ImageFolder> byName = new LinkedHashMap<>();
            // Column 0 is the file path and column 1 the folder name, with rows newest first; a
            // null cursor counts as no images.
            try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[] {MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    // LinkedHashMap keeps first-seen order, so folders follow their newest image:
                    // rows a/3, b/2, a/1 give a [3, 1] then b [2].
                    byName.computeIfAbsent(cursor.getString(1), ImageFolder::new).images.add(cursor.getString(0));
                }
            }
            // Set on the worker thread before the callback is posted, so the UI thread sees the
            // full list.
            folders = new ArrayList(byName.values());
            runOnUiThread(new TaskRunnable(taskId, new FolderLoadCallback(this)));
        }).start();
    }

    /** Lists the loaded folders by name in the folder panel. */
    public static void onFoldersReady(ImageSelectorActivity activity) {
        ArrayList<String> names = new ArrayList<>();
        for (Object folder : activity.folders) {
            names.add(((ImageFolder) folder).name);
        }
        // Only a ListView panel gets the names; otherwise nothing is listed.
        if (activity.folderPanel instanceof ListView) {
            ((ListView) activity.folderPanel).setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        }
    }

    /** Shows the folder's images in the grid. */
    public void selectFolder(ImageFolder folder) {
        currentFolder = folder;
        setTitle(folder.name);
        // One third of the screen width, matching the three columns: a screen 1080 px wide gives
        // cells 360 px tall.
        int size = getResources().getDisplayMetrics().widthPixels / 3;
        // Resource id 0 is unused because getView builds every cell itself.
        grid.setAdapter(new ArrayAdapter<String>(this, 0, folder.images) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled cells are reused; Glide's into replaces any load still pending for that
                // view.
                ImageView image = convertView != null ? (ImageView) convertView : new ImageView(getContext());
                image.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(getContext()).load(getItem(position)).into(image);
                return image;
            }
        });
    }
}
