package unnamed;

/** Told which page of a pager became the selected one. */
public abstract class PageChangeAdapter {
    public abstract void onPageSelected(int position);
}
