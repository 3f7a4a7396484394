/*
 * Holds the views of one theme card, found once in the constructor; getRoot returns the card
 * itself.
 */
package com.model.creative.launcher.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.model.creative.launcher.R;

/** View binding of layout theme_select_item_layout: one theme card. */
public class ThemeSelectItemLayoutBindingImpl {
    private final View root;
    public final ShapeableImageView themeIv;
    public final View themePreviewNav;
    public final TextView themeCheckTv;
    public final View themeSelectBg;
    public final CompoundButton themeCheckIv;

    public ThemeSelectItemLayoutBindingImpl(View root) {
        this.root = root;
        // findViewById casts to each field's type, so a view of another class under one of these
        // ids throws ClassCastException when the binding is built.
        themeIv = root.findViewById(R.id.theme_iv);
        themePreviewNav = root.findViewById(R.id.theme_preview_nav);
        themeCheckTv = root.findViewById(R.id.theme_check_tv);
        themeSelectBg = root.findViewById(R.id.theme_select_bg);
        themeCheckIv = root.findViewById(R.id.theme_check_iv);
    }

    public View getRoot() {
        return root;
    }
}
