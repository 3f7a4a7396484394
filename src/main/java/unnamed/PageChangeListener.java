package unnamed;

/** Told when a pager scrolls, settles or selects a page. */
public interface PageChangeListener {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(float offset, int offsetPixels);

    void onPageSelected(int position);
}
