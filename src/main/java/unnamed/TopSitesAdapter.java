/*
 * Backs a grid with a raw list whose entries must be TopSitesParser.Site; each cell is a plain
 * TextView holding the site's title.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/** Top-sites grid of the search page: one cell per TopSitesParser.Site, showing its title. */
public class TopSitesAdapter extends BaseAdapter {
    /**
     * A raw list: an element of any other type throws ClassCastException in getView.
     */
    public ArrayList items = new ArrayList();

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids follow the position, so they change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView; otherwise a new one is made.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        view.setText(((TopSitesParser.Site) items.get(position)).title);
        return view;
    }
}
