package com.model.creative.launcher.folder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.FrameLayout;

/** The super folder's preview; its background is the chosen background item's image. */
public class FolderSuperLayout extends FrameLayout {
    public FolderSuperLayout(Context context) {
        super(context);
    }

    /** Shows the item's image as background; an unreadable file clears it. */
    public void updateBgFilePath(SuperFolderBgItem item) {
        Bitmap bitmap = item.filePath == null ? null : BitmapFactory.decodeFile(item.filePath);
        setBackground(bitmap == null ? null : new BitmapDrawable(getResources(), bitmap));
    }
}
