package unnamed;

/** One remote tab item: grouped into a tab by title, active when its id is the active state. */
public class TabItem {
    public final String id;
    public final String title;

    public TabItem(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public boolean isActive(String activeId) {
        return id.equals(activeId);
    }
}
