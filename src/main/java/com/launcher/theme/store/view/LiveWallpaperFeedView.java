/*
 * Stacks a RecyclerView of live wallpapers under a progress bar in one FrameLayout. The adapter
 * reads straight from wallpaperItems, so callers fill the list returned by getWallpaperItems and
 * then notify the adapter from getAdapter. The loading view is reached through getBinding.
 */
package com.launcher.theme.store.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.liveeffectlib.wallpaper.WallpaperItem;

import java.util.ArrayList;

/** The store's live wallpaper feed: a list of wallpapers over a loading indicator. */
public class LiveWallpaperFeedView extends FrameLayout {
    /**
     * This list belongs to this view and is handed out as is. The adapter's item count is its
     * size, so any change needs an adapter notify call before the list shows it.
     */
    private final ArrayList<WallpaperItem> wallpaperItems = new ArrayList<>();
    private final Binding binding;
    private final RecyclerView.Adapter adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public int getItemCount() {
            return wallpaperItems.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is a new, empty ImageView. The holder is an anonymous subclass because
            // RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(new ImageView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }
    };

    public LiveWallpaperFeedView(Context context) {
        super(context);
        RecyclerView list = new RecyclerView(context);
        list.setAdapter(adapter);
        addView(list);
        // The progress bar is added after the list, so the FrameLayout draws it on top.
        binding = new Binding(new ProgressBar(context));
        addView(binding.loadingView);
    }

    public ArrayList<WallpaperItem> getWallpaperItems() {
        return wallpaperItems;
    }

    public Binding getBinding() {
        return binding;
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    /** The feed's views. */
    public static final class Binding {
        public final View loadingView;

        /**
         * The constructor is package-private, so only code in this package builds a Binding.
         */
        Binding(View loadingView) {
            this.loadingView = loadingView;
        }
    }
}
