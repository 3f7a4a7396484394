/*
 * A TabLayout.Tab whose setLabel sets the text the tab displays.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

/** A tab of SeparatedTabLayout. */
public class TabEntry extends TabLayout.Tab {
    public TabEntry(TabLayout parent) {
        super(parent);
    }

    public void setLabel(String label) {
        setText(label);
    }
}
