package unnamed;

import com.example.search.SearchActivity;

/** Carries the search page to its top-sites load (TaskRunnable2 kind 14). */
public final class TopSitesHolder {
    public final SearchActivity activity;

    public TopSitesHolder(SearchActivity activity) {
        this.activity = activity;
    }
}
