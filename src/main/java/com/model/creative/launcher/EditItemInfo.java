package com.model.creative.launcher;

import android.graphics.Bitmap;
import android.widget.FrameLayout;

/** The icon and label editor shown over the launcher; it holds the icon being edited. */
public class EditItemInfo extends FrameLayout {
    private final Launcher mLauncher;
    private Bitmap mIconEditor;
    private boolean mEditing;

    public EditItemInfo(Launcher launcher, Bitmap icon) {
        super(launcher);
        mLauncher = launcher;
        mIconEditor = icon;
        mEditing = true;
    }

    public static Launcher getLauncher(EditItemInfo editor) {
        return editor.mLauncher;
    }

    public static Bitmap getIconEditor(EditItemInfo editor) {
        return editor.mIconEditor;
    }

    public static void setIconEditor(EditItemInfo editor, Bitmap icon) {
        editor.mIconEditor = icon;
    }

    public static void recycleIconEditor(EditItemInfo editor) {
        editor.mIconEditor.recycle();
    }

    public static void setEditing(EditItemInfo editor, boolean editing) {
        editor.mEditing = editing;
    }

    /** The launcher's own package holds no icon pack: the edited icon is dropped, so the item keeps its default icon. */
    public static void onOwnPackageSelected(EditItemInfo editor) {
        if (editor.mIconEditor != null) {
            recycleIconEditor(editor);
        }
        editor.mIconEditor = null;
    }
}
