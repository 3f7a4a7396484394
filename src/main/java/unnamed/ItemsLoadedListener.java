package unnamed;

import java.util.ArrayList;

/** Receives loaded categories and their items. */
public interface ItemsLoadedListener {
    void onItemsChanged(ArrayList categories, ArrayList items);
}
