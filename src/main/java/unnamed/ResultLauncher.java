package unnamed;

import android.app.Activity;
import android.content.Intent;

/** Starts a media pick for its activity; the pick comes back to onActivityResult with requestCode. */
public class ResultLauncher {
    final Activity activity;
    final int requestCode;

    public ResultLauncher(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    public void launch(MediaPickRequest request) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(request.mediaType.mimeType)
                .addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, requestCode);
    }
}
