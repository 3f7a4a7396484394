package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A panel showing a list of items. */
public class ItemListPanel {
    public final List items = new ArrayList();
}
