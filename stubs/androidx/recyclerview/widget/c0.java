// Stand-in for androidx RecyclerView.ViewHolder (AAR-only, shrunk name c0): holds the item view; RecyclerView.ViewHolder extends it.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class c0 {
    public final View itemView;

    public c0(View itemView) {
        this.itemView = itemView;
    }
}
