package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** A panel showing a list of items. */
public class ItemListPanel {
    public final Context context;
    public final List items = new ArrayList();

    public ItemListPanel(Context context) {
        this.context = context;
    }
}
