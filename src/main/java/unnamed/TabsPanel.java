/*
 * Holds the parts and state of a tab bar over a pager: the SeparatedTabLayout, the ViewPager2 and
 * its adapter, the tab titles in order, the items under each title, and the active state id and
 * item. It has no logic of its own, so whatever fills these fields must keep them consistent with
 * each other.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.wallpaper.widget.SeparatedTabLayout;

import java.util.ArrayList;
import java.util.HashMap;

/** Tabs over a pager: one tab per title, each page showing that title's items. */
public class TabsPanel {
    public final ArrayList<String> tabTitles = new ArrayList<>();
    public final HashMap<String, ArrayList<TabItem>> itemsByTitle = new HashMap<>();
    /**
     * Id that TabItem.isActive compares against, so it matches the item whose id equals it.
     */
    public String activeState;
    public TabItem activeItem;
    public final RecyclerView.Adapter adapter;
    public final SeparatedTabLayout tabLayout;
    public final ViewPager2 pager;

    public TabsPanel(RecyclerView.Adapter adapter, SeparatedTabLayout tabLayout, ViewPager2 pager) {
        this.adapter = adapter;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }
}
