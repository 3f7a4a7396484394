package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** The icon-pack page: the packs its grid shows, the grid's adapter and the page's root view. */
public class IconPackLoader {
    public final Context context;
    public final View rootView;
    public final RecyclerView.Adapter adapter;
    public final ArrayList packs = new ArrayList();

    public IconPackLoader(Context context, View rootView, RecyclerView.Adapter adapter) {
        this.context = context;
        this.rootView = rootView;
        this.adapter = adapter;
    }
}
