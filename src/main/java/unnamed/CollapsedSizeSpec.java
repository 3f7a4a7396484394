package unnamed;

import android.view.ViewGroup;

/** Size and padding of a view in its collapsed state. */
public interface CollapsedSizeSpec {
    int getCollapsedWidth();

    int getCollapsedHeight();

    int getCollapsedPaddingLeft();

    int getCollapsedPaddingTop();

    ViewGroup.LayoutParams createLayoutParams();
}
