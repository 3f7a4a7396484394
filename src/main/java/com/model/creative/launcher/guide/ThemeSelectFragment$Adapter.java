/*
 * Shows the fragment's theme list as fixed-size cards in a horizontal RecyclerView. The
 * constructor installs the layout manager, itself as adapter and a spacing decoration, and works
 * out card size and side gap from the screen. Binding sizes each card and its preview, looks up
 * the preview drawable by name and marks the card whose position equals the fragment's selected
 * index.
 */
package com.model.creative.launcher.guide;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.model.creative.launcher.R;
import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.databinding.ThemeSelectItemLayoutBindingImpl;

import unnamed.BindingUtil;

final class ThemeSelectFragment$Adapter extends RecyclerView.Adapter {
    final ThemeSelectFragment fragment;
    int itemWidth;
    int itemHeight;
    /**
     * Side gap shared with the item decoration; it stays 0 when the fragment has no context at
     * construction.
     */
    int leftGap;

    public ThemeSelectFragment$Adapter(ThemeSelectFragment f, RecyclerView recyclerView) {
        this.fragment = f;
        this.itemWidth = 0;
        this.itemHeight = 0;
        this.leftGap = 0;
        // The 0 orientation is horizontal and false means not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.fragment.getActivity(), 0, false));
        recyclerView.setAdapter(this);
        // Without a context the sizes stay 0.
        if (f.getContext() != null) {
            DisplayMetrics outMetrics = this.fragment.getResources().getDisplayMetrics();
            // Worked example on a 1080x2340 screen with 64dp = 176px: the width starts at
            // 1080*0.75 = 810.
            this.itemWidth = (int)(Math.min(outMetrics.widthPixels, outMetrics.heightPixels) * 0.75F);
            // The height is the smaller of 2340*0.75 = 1755 and 810*2.16+176 = 1925.6, giving
            // 1755. The 2.16 ratio matches the preview height used in onBindViewHolder plus 64dp
            // of extra room.
            this.itemHeight = (int)Math.min(outMetrics.heightPixels * 0.75F, this.itemWidth * 2.16F + Utilities.pxFromDp(64.0F, this.fragment.getResources().getDisplayMetrics()));
            // The width is recomputed from the capped height, so the preview still fits:
            // (1755-176)/2.16 = 731. The 64dp here uses the system density, while the line above
            // uses the fragment's resources.
            this.itemWidth = (int)((this.itemHeight - (int)(64.0F * Resources.getSystem().getDisplayMetrics().density)) / 2.16F);
            // (1080-731)/2.5 gives a leftGap of 139.
            this.leftGap = (int)((outMetrics.widthPixels - this.itemWidth) / 2.5F);
        }

        Utilities.pxFromDp(8.0F, this.fragment.getActivity().getResources().getDisplayMetrics());
        recyclerView.addItemDecoration(new ThemeSelectFragment$Adapter$1(this));
    }

    public final int getItemCount() {
        return ThemeSelectFragment.getThemeInfoList(this.fragment).size();
    }

    /**
     * Each holder keeps its binding so onBindViewHolder can reach the child views without looking
     * them up again.
     */
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ThemeSelectItemLayoutBindingImpl itemBinding = (ThemeSelectItemLayoutBindingImpl)BindingUtil.inflate(LayoutInflater.from(this.fragment.getContext()), R.layout.theme_select_item_layout, parent, false);
        ThemeSelectFragment$Holder holder = new ThemeSelectFragment$Holder(itemBinding.getRoot());
        holder.itemBinding = itemBinding;
        return holder;
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ThemeSelectFragment$Holder ht = (ThemeSelectFragment$Holder)holder;
        View itemView = ht.itemView;
        ThemeSelectItemLayoutBindingImpl itemBinding = ht.itemBinding;
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        // Layout params can be null before the item view is attached to a parent, so the size is
        // only set when they exist.
        if (params != null) {
            params.width = this.itemWidth;
            params.height = this.itemHeight;
        }

        ShapeableImageView previewIcon = itemBinding.themeIv;
        params = previewIcon.getLayoutParams();
        if (params != null) {
            params.width = this.itemWidth;
            // The preview keeps the 2.16 height ratio, for example 731*2.16 = 1578.
            params.height = (int)(params.width * 2.16F);
            // The nav is hidden only when the preview has layout params.
            itemBinding.themePreviewNav.setVisibility(View.GONE);
        }

        ThemeSelectFragment$ThemeInfo info = (ThemeSelectFragment$ThemeInfo)ThemeSelectFragment.getThemeInfoList(this.fragment).get(position);
        // The preview drawable is looked up by its name in the launcher package. A result of 0
        // means no such drawable, so the image is left as it was.
        int previewId = this.fragment.getResources().getIdentifier(info.iconId, "drawable", "com.model.creative.launcher");
        if (previewId > 0) {
            previewIcon.setImageResource(previewId);
        }

        itemBinding.themeCheckTv.setText(info.title);
        // All three selected states compare against the fragment's index at bind time, so a change
        // of selection only shows once the items are bound again.
        itemBinding.themeSelectBg.setSelected(position == ThemeSelectFragment.getSelectedIndex(this.fragment));
        previewIcon.setSelected(position == ThemeSelectFragment.getSelectedIndex(this.fragment));
        itemBinding.themeCheckIv.setChecked(position == ThemeSelectFragment.getSelectedIndex(this.fragment));
        itemBinding.getRoot().setOnClickListener(new ThemeSelectFragment$Adapter$2(this, ht));
    }
}
