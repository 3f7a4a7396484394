package unnamed;

import com.example.search.SearchActivity;

// Loads a search page's hot words from the app's files (TaskRunnable 22).
public class HotWordLoader {
    public final Object activity;
    public final Object context;

    public HotWordLoader(SearchActivity activity) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
    }
}
