package com.gallery.imageselector;

import android.app.Activity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import unnamed.ImageFolder;

/** Image picker; a hint is shown once over the grid and then faded out. */
public class ImageSelectorActivity extends Activity {
    public boolean hintShowing;
    public View hintView;
    public View folderPanel;
    /** Loaded folders (ImageFolder); the first is selected once they arrive. */
    public ArrayList folders;
    public ImageFolder currentFolder;

    /** Lists the loaded folders by name in the folder panel. */
    public static void onFoldersReady(ImageSelectorActivity activity) {
        ArrayList<String> names = new ArrayList<>();
        for (Object folder : activity.folders) {
            names.add(((ImageFolder) folder).name);
        }
        if (activity.folderPanel instanceof ListView) {
            ((ListView) activity.folderPanel).setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names));
        }
    }

    public void selectFolder(ImageFolder folder) {
        currentFolder = folder;
        setTitle(folder.name);
    }
}
