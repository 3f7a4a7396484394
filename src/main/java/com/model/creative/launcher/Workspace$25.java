package com.model.creative.launcher;

import android.view.View;
import android.widget.PopupMenu;

import com.model.creative.launcher.widget.QuickAction$onActionListener;

/** The workspace's quick-action owner for a long-pressed item; val$view is that item's view. */
public class Workspace$25 {
    public final View val$view;

    public Workspace$25(View view) {
        this.val$view = view;
    }

    /** Shows the folder's quick actions (open in style 0, 1 or 3); Launcher$17 runs the picked one. */
    public void show() {
        PopupMenu menu = new PopupMenu(val$view.getContext(), val$view);
        menu.getMenu().add(0, 121, 0, R.string.folder_open_style_0);
        menu.getMenu().add(0, 122, 0, R.string.folder_open_style_1);
        menu.getMenu().add(0, 128, 0, R.string.folder_open_style_3);
        QuickAction$onActionListener listener = new Launcher$17(this);
        menu.setOnMenuItemClickListener(item -> {
            listener.onActionClick(item.getItemId(), val$view, null);
            return true;
        });
        menu.show();
    }
}
