/*
 * Builds the theme picker screen. onCreateView fills a fixed theme list chosen by launcher
 * flavour, starts background tasks and attaches an adapter that shows the list in a horizontal
 * RecyclerView. The list and selected index are exposed through static accessors so other classes
 * in the package can read and change them. loadThemeFiles copies bundled theme files for the
 * flavours that need them and records completion in loaded, which isLoaded reports.
 */
package com.model.creative.launcher.guide;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.model.creative.launcher.R;
import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.databinding.ThemeSelectLayoutBindingImpl;
import com.model.creative.launcher.util.FileUtil;

import java.util.ArrayList;

import unnamed.BindingUtil;
import unnamed.ContextTask;
import unnamed.TaskExecutor;
import unnamed.ThemeLoadTask;

public class ThemeSelectFragment extends Fragment {
    ThemeSelectLayoutBindingImpl binding;
    /**
     * Refilled on every onCreateView; the adapter reads it for item count, binding and spacing.
     */
    private final ArrayList<ThemeSelectFragment$ThemeInfo> themeInfoList = new ArrayList();
    /**
     * Index into themeInfoList, starting at the first theme.
     */
    private int selected = 0;
    private boolean loaded = false;

    public static void loadThemeFiles(final ThemeSelectFragment f, final Context ctx) {
        try {
            // In the lover flavour the three copies share one try, so the first failure skips the
            // rest and leaves loaded false.
            if (Utilities.IS_LOVER_LAUNCHER) {
                FileUtil.copyTheme(ctx, "Nature love");
                FileUtil.copyTheme(ctx, "Neon love");
                FileUtil.copyTheme(ctx, "Pink love");
            } else if (Utilities.IS_OS14_LAUNCHER) {
                // In the OS14 flavour each copy is caught on its own, so one failing theme does
                // not stop the others. loaded is then set true even if every copy failed.
                try {
                    FileUtil.copyTheme(ctx, "Gradient");
                } catch (Exception e) {
                }

                try {
                    FileUtil.copyTheme(ctx, "Black color");
                } catch (Exception e) {
                }

                try {
                    FileUtil.copyTheme(ctx, "Neon");
                } catch (Exception e) {
                }

                try {
                    FileUtil.copyTheme(ctx, "Green");
                } catch (Exception e) {
                }
            }

            // Flavours that copy nothing reach this line directly and count as loaded.
            f.loaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isLoaded(ThemeSelectFragment f) {
        return f.loaded;
    }

    public final ThemeSelectFragment$ThemeInfo getThemeSelected() {
        // Returns null when the index is past the end, for example when the list is empty.
        return this.selected < this.themeInfoList.size() ? this.themeInfoList.get(this.selected) : null;
    }

    public static int getSelectedIndex(ThemeSelectFragment f) {
        return f.selected;
    }

    public static ArrayList getThemeInfoList(ThemeSelectFragment f) {
        return f.themeInfoList;
    }

    public static void setSelected(ThemeSelectFragment f, int selected) {
        f.selected = selected;
    }

    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (ThemeSelectLayoutBindingImpl)BindingUtil.inflate(inflater, R.layout.theme_select_layout, container, false);
        // Clearing first keeps a recreated view from adding the themes twice.
        this.themeInfoList.clear();
        // Each entry holds a theme key, a display title, a preview drawable name and a wallpaper
        // resource. The key decides later steps, such as which widget types are set and whether
        // the activity finishes or killSelf runs.
        if (Utilities.IS_LOVER_LAUNCHER) {
            this.themeInfoList.add(new ThemeSelectFragment$ThemeInfo("com.model.creative.launcher.androidL", "Colorful love", "wallpaper_internal_thumbnail_1", R.drawable.wallpaper_love_1));
            this.themeInfoList.add(new ThemeSelectFragment$ThemeInfo("Nature love", "Nature love", "wallpaper_internal_thumbnail_2", R.drawable.wallpaper_love_2));
            this.themeInfoList.add(new ThemeSelectFragment$ThemeInfo("Neon love", "Neon love", "wallpaper_internal_thumbnail_3", R.drawable.wallpaper_love_3));
            this.themeInfoList.add(new ThemeSelectFragment$ThemeInfo("Pink love", "Pink love", "wallpaper_internal_thumbnail_4", R.drawable.wallpaper_love_4));
        } else if (Utilities.IS_OS14_LAUNCHER) {
            this.themeInfoList.add(new ThemeSelectFragment$ThemeInfo("Black color", "Black color", "wallpaper_internal_preview_5", R.drawable.wallpaper_os14_1));
            this.themeInfoList.add(new ThemeSelectFragment$ThemeInfo("Neon", "Neon", "wallpaper_internal_preview_6", R.drawable.wallpaper_os14_2));
            this.themeInfoList.add(new ThemeSelectFragment$ThemeInfo("Gradient", "Gradient", "wallpaper_internal_preview_2", R.drawable.wallpaper_love_2));
            this.themeInfoList.add(new ThemeSelectFragment$ThemeInfo("com.model.creative.launcher.ios", "Texture", "wallpaper_internal_preview_1", R.drawable.wallpaper_love_1));
            this.themeInfoList.add(new ThemeSelectFragment$ThemeInfo("Green", "Green", "wallpaper_internal_preview_9", R.drawable.wallpaper_os14_3));
        } else {
            this.themeInfoList.add(new ThemeSelectFragment$ThemeInfo("com.model.creative.launcher.wallpaper_adapter1", "Cherry", "wallpaper_internal_preview_1", R.drawable.wallpaper_cherry));
            this.themeInfoList.add(new ThemeSelectFragment$ThemeInfo("com.model.creative.launcher.wallpaper_adapter2", "Forest Green", "wallpaper_internal_preview_2", R.drawable.wallpaper_forest_green));
            this.themeInfoList.add(new ThemeSelectFragment$ThemeInfo("com.model.creative.launcher.wallpaper_adapter3", "Royal Blue", "wallpaper_internal_preview_3", R.drawable.wallpaper_royal_blue));
            this.themeInfoList.add(new ThemeSelectFragment$ThemeInfo("com.model.creative.launcher.wallpaper_adapter4", "Violet", "wallpaper_internal_preview_4", R.drawable.wallpaper_violet));
            TaskExecutor.execute(new ContextTask(this.getContext(), 4));
        }

        // Started after the list is filled, with this fragment and its context.
        TaskExecutor.execute(new ThemeLoadTask(this, this.getContext()));
        // The adapter constructor attaches itself and its decoration to the RecyclerView, so no
        // reference needs to be kept here.
        new ThemeSelectFragment$Adapter(this, this.binding.selectRv);
        // The hosting activity must implement View.OnClickListener, or this cast throws
        // ClassCastException.
        View.OnClickListener listener = (View.OnClickListener)this.getActivity();
        this.binding.themeSelectGoto.setOnClickListener(new ThemeSelectFragment$1(this, listener));
        return this.binding.getRoot();
    }
}
