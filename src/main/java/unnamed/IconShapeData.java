package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** The icon shapes offered in the edit screen (owner), the selected one and the list showing them. */
public class IconShapeData {
    public final Object owner;
    public final ArrayList<Integer> iconIds = new ArrayList<>();
    public int selectedIndex;
    public RecyclerView.Adapter adapter;

    public IconShapeData(Object owner) {
        this.owner = owner;
    }
}
