// Stand-in for material TabLayout (AAR-only): keeps a real list of tabs, each shown as a TextView in a strip.
package com.google.android.material.tabs;

import android.content.Context;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class TabLayout extends HorizontalScrollView {
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private final LinearLayout strip;

    public TabLayout(Context context) {
        super(context);
        strip = new LinearLayout(context);
        addView(strip);
    }

    public int getTabCount() {
        return tabs.size();
    }

    /** A tab not yet added. */
    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(Tab tab, int position) {
        tabs.add(position, tab);
        strip.addView(tab.view, position);
    }

    /** Null when out of range. */
    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    /** The selected tab, or null. */
    public Tab selectedTab;

    public void selectTab(Tab tab, boolean updateIndicator) {
        selectedTab = tab;
    }

    public static class Tab {
        public final TextView view;

        protected Tab(TabLayout parent) {
            view = new TextView(parent.getContext());
        }

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }

        public Tab setText(int resId) {
            return setText(view.getResources().getText(resId));
        }
    }
}
