package unnamed;

import java.util.ArrayList;

/** A titled list of text items. */
public class ItemData {
    public final String title;
    public final ArrayList<String> items;

    public ItemData(String title, ArrayList<String> items) {
        this.title = title;
        this.items = items;
    }
}
