package com.model.creative.launcher;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** The pages of the home screen, each a CellLayout. */
public class Workspace extends FrameLayout {
    public Workspace(Context context) {
        super(context);
    }

    public boolean overviewMode;

    /** Leaves overview mode, scaling the pages back to full size (animated or at once); snapPage -1 keeps the current page. */
    public void exitOverviewMode(int snapPage, boolean animated) {
        overviewMode = false;
        if (animated) {
            animate().scaleX(1f).scaleY(1f).start();
        } else {
            setScaleX(1f);
            setScaleY(1f);
        }
    }

    /** The icon of the folder with this id on any page, or null. */
    public FolderIcon getFolderIconForId(int id) {
        for (int page = 0; page < getChildCount(); page++) {
            ViewGroup items = ((CellLayout) getChildAt(page)).getShortcutsAndWidgets();
            for (int i = 0; i < items.getChildCount(); i++) {
                View child = items.getChildAt(i);
                if (child instanceof FolderIcon && ((FolderIcon) child).getFolderInfo().id == id) {
                    return (FolderIcon) child;
                }
            }
        }
        return null;
    }
}
