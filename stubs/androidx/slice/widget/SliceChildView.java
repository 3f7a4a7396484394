// Stand-in for androidx.slice SliceChildView (AAR-only): the view that shows a SliceView's content and its "last updated" line.
package androidx.slice.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class SliceChildView extends FrameLayout {
    public Object content;
    public boolean showLastUpdated;

    public SliceChildView(Context context) {
        super(context);
    }

    public void setShowLastUpdated(boolean show) {
        showLastUpdated = show;
        requestLayout();
    }

    public void setSliceContent(Object content) {
        this.content = content;
        requestLayout();
    }
}
