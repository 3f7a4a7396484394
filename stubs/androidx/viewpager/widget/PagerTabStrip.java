// Stand-in for androidx PagerTabStrip (AAR-only): the tab strip inside a ViewPager; mPager is the pager it is attached to.
package androidx.viewpager.widget;

import android.content.Context;
import android.widget.LinearLayout;

import unnamed.ClickHandler2;

public class PagerTabStrip extends LinearLayout {
    public ViewPager mPager;

    public PagerTabStrip(Context context) {
        super(context);
        setOnClickListener(new ClickHandler2(25, this));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (getParent() instanceof ViewPager) {
            mPager = (ViewPager) getParent();
        }
    }
}
