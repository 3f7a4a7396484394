package com.android.customization.model.color;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Optional;

import unnamed.ColorConfigRepository;
import unnamed.DefaultColorOption;

/**
 * State of the colour section: the options sorted by type, the active ones and the repository
 * they are applied through. `options`/`activeOptions` and `repository`/`colorRepository` are one
 * object under two names.
 */
public class ColorOptionsModel {
    public final Context context;
    public final ColorConfigRepository colorRepository;
    public final ColorConfigRepository repository;
    public final ArrayList activeOptions = new ArrayList();
    public final ArrayList options = activeOptions;
    public ArrayList wallpaperOptions = new ArrayList();
    public ArrayList simpleOptions = new ArrayList();
    public ArrayList customOptions = new ArrayList();
    public final HashMap sectionOptions = new HashMap();
    public final ArrayList sectionNames = new ArrayList();
    public final ArrayList sectionIndexes = new ArrayList();
    public DefaultColorOption placeholderOption;
    public boolean useHueSlider;
    public long lastApplyTime;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ColorOptionsModel(Context context, ColorConfigRepository repository) {
        this.context = context;
        this.colorRepository = repository;
        this.repository = repository;
        this.placeholderOption = new DefaultColorOption("default");
    }

    // Views of the colour picker, filled in when it is built.
    /** One merged page (custom then wallpaper options) instead of sections. */
    public boolean singlePage;
    /** Wallpaper and basic colours in two separate tab strips and pagers. */
    public boolean separateSections;
    /** Option pages bound by the section adapters; cleared when the pages are rebuilt. */
    public final ArrayList pageViews = new ArrayList();
    public RecyclerView.Adapter sectionAdapter;
    public RecyclerView.Adapter secondSectionAdapter;
    public TabLayout tabLayout;
    public TabLayout secondTabLayout;
    public ViewPager2 pager;
    public ViewPager2 secondPager;
    /** Page to show; empty means DefaultPageSupplier picks it. */
    public Optional savedPage = Optional.empty();
    public TextView countText;

    /**
     * Fills one page of options: container gets a tile per option of data, the one at selected
     * marked as selected; the indicator shows only on a page that has options. The page joins pageViews.
     */
    public static void bindPage(ColorOptionsModel model, View container, int selected, int position, ArrayList data, View indicator) {
        ViewGroup page = (ViewGroup) container;
        page.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            ColorOption option = (ColorOption) data.get(i);
            TextView tile = new TextView(page.getContext());
            tile.setText(option.title);
            tile.setTag(option);
            tile.setSelected(i == selected);
            page.addView(tile);
        }
        indicator.setVisibility(data.isEmpty() ? View.GONE : View.VISIBLE);
        model.pageViews.add(container);
    }
}
