package unnamed;

/** A screen that shows the page a pager selected. */
public interface PagerHost {
    void selectPage(int position);
}
