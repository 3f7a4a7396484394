package unnamed;

import com.gallery.imageselector.ImageSelectorActivity;

// Carries the image selector to the folder-loaded step (TaskRunnable 4/5).
public class FolderLoadCallback {
    public final ImageSelectorActivity activity;

    public FolderLoadCallback(ImageSelectorActivity activity) {
        this.activity = activity;
    }
}
