package unnamed;

import java.util.List;

/** Shows a list of items handed to it. */
public interface ItemListHolder {
    void submitItems(List items);
}
