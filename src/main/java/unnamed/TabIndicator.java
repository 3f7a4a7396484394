package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

/** Tabs over a ViewPager; each tab view maps to its page (ClickHandler2 kind 21). */
public class TabIndicator extends LinearLayout {
    public Object viewPager;
    public final Map<View, Integer> tabPositions = new HashMap<>();

    public TabIndicator(Context context) {
        super(context);
    }
}
