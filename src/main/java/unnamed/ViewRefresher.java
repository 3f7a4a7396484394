package unnamed;

/** Something that redraws its content on request. */
public interface ViewRefresher {
    void refresh();
}
