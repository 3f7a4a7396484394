package unnamed;

/** A sub tab item; it joins the group of the item that follows it. */
public class SubTabItem extends TabItem {
    public SubTabItem(String id, String title) {
        super(id, title);
    }
}
