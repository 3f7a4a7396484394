package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** The icon-pack page: the packs its list shows, the list's adapter and the page's root view (icon_pack_page). */
public class IconPackLoader {
    public final Context context;
    public final View rootView;
    public final RecyclerView.Adapter adapter;
    public final ArrayList packs = new ArrayList();

    public IconPackLoader(Context context, RecyclerView.Adapter adapter) {
        this.context = context;
        this.rootView = LayoutInflater.from(context).inflate(R.layout.icon_pack_page, null);
        this.adapter = adapter;
        ((RecyclerView) rootView.findViewById(R.id.icon_pack_list)).setAdapter(adapter);
    }
}
