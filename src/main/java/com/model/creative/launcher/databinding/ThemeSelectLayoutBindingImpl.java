/*
 * Finds the theme list's RecyclerView and the go view under root once, so callers reach them
 * through fields; an id absent from the layout leaves its field null.
 */
package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;

/** View binding of layout theme_select_layout: the theme list and the "go" button. */
public class ThemeSelectLayoutBindingImpl {
    private final View root;
    public final RecyclerView selectRv;
    public final View themeSelectGoto;

    public ThemeSelectLayoutBindingImpl(View root) {
        this.root = root;
        selectRv = root.findViewById(R.id.select_rv);
        themeSelectGoto = root.findViewById(R.id.theme_select_goto);
    }

    public View getRoot() {
        return root;
    }
}
