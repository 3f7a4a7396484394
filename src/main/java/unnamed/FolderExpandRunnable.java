/*
 * Replaces the contents of a list that a RecyclerView's adapter reads with a fetched batch, then
 * hides a notice view and asks the adapter to redraw.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** On the UI thread: puts the fetched backgrounds into the shown list, hides the notice and refreshes. */
public final class FolderExpandRunnable implements Runnable {
    private final ArrayList list;
    private final ArrayList items;
    private final View notice;
    private final RecyclerView recycler;

    public FolderExpandRunnable(ArrayList list, ArrayList items, View notice, RecyclerView recycler, int kind) {
        this.list = list;
        this.items = items;
        this.notice = notice;
        this.recycler = recycler;
    }

    @Override
    public void run() {
        // Clearing before adding makes the list equal to items rather than growing it; if both
        // arguments were the same list, clear would empty it.
        list.clear();
        list.addAll(items);
        notice.setVisibility(View.GONE);
        RecyclerView.Adapter adapter = recycler.getAdapter();
        // A recycler with no adapter yet skips the refresh, but the list is still updated.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
