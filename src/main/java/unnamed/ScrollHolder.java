package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/** A fragment page whose content scrolls inside scrollView. */
public class ScrollHolder extends Fragment {
    public View scrollView;

    /** The load the page waited for is done: its scrolling content is shown. */
    public void onDone() {
        if (scrollView != null) {
            scrollView.setVisibility(View.VISIBLE);
        }
    }

    /** A click on the page header scrolls the content back to the top. */
    public void handleClick() {
        if (scrollView != null) {
            scrollView.scrollTo(0, 0);
        }
    }

    /** What the sheet shows (0 subscription, 3 wallpaper) and the item it opens on. */
    public int type;
    public Object item;

    /** Opens a scroll sheet of type on item in manager. */
    public static void show(androidx.fragment.app.FragmentManager manager, int type, Object item) {
        ScrollHolder holder = new ScrollHolder();
        holder.type = type;
        holder.item = item;
        manager.add(holder, "ScrollHolder");
    }
}
