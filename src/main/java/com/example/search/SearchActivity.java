/*
 * Builds the search page in code, then queues the loading work on the root view so it runs after
 * onCreate returns. Hot words are kept in hotWords and shown as labels by showHotWords, and top
 * sites reach the grid through topSitesAdapter. Both of these rows start hidden.
 */
package com.example.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.ClickDispatcher;
import unnamed.HotWordLoader;
import unnamed.TaskRunnable;
import unnamed.TopSitesParser;

/** Search page. */
public class SearchActivity extends Activity {
    /** The page's views. */
    public static class Binding {
        public final LinearLayout root;
        public final LinearLayout hotWordLayout;
        public final EditText searchInput;
        public final View clearButton;
        public final LinearLayout suggestionLayout;
        public final LinearLayout historyLayout;
        public final android.widget.GridView topSitesView;

        Binding(Context context) {
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            hotWordLayout = new LinearLayout(context);
            hotWordLayout.setVisibility(View.GONE);
            root.addView(hotWordLayout);
            searchInput = new EditText(context);
            // Inserted at index 0 and then 1, the input and clear button end up above the hot-word
            // row added earlier: input, clear button, hot words, suggestions, history, top sites.
            root.addView(searchInput, 0);
            clearButton = new ImageView(context);
            root.addView(clearButton, 1);
            suggestionLayout = new LinearLayout(context);
            root.addView(suggestionLayout);
            historyLayout = new LinearLayout(context);
            root.addView(historyLayout);
            topSitesView = new android.widget.GridView(context);
            topSitesView.setNumColumns(4);
            topSitesView.setVisibility(View.GONE);
            root.addView(topSitesView);
        }
    }

    /**
     * Null until onCreate runs; showHotWords reaches its views through it, so it must not run
     * before then.
     */
    public Binding binding;
    /** Hot words (TopSitesParser.Site) read from HotWord.txt. */
    public ArrayList hotWords = new ArrayList();
    /** Top sites (TopSitesParser.Site) read from TopSites.txt (TaskRunnable2 14). */
    public ArrayList topSites = new ArrayList();
    public unnamed.TopSitesAdapter topSitesAdapter = new unnamed.TopSitesAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(this);
        binding.clearButton.setOnClickListener(new ClickDispatcher(22, this));
        setContentView(binding.root);
        // Queued rather than run here, so the loading starts after the content view is set.
        binding.root.post(new TaskRunnable(22, new HotWordLoader(this)));
        // The adapter is created with the activity and attached here, before the top-sites task is
        // queued.
        binding.topSitesView.setAdapter(topSitesAdapter);
        binding.root.post(new unnamed.TaskRunnable2(14, new unnamed.TopSitesHolder(this)));
    }

    /** One label per hot word in the hot-word row. */
    public void showHotWords() {
        // Clearing first lets repeated calls rebuild the row without duplicate labels; every entry
        // must be a TopSitesParser.Site or the cast throws.
        binding.hotWordLayout.removeAllViews();
        for (Object word : hotWords) {
            TextView label = new TextView(this);
            label.setText(((TopSitesParser.Site) word).title);
            // Padding is given in pixels, not density-independent units.
            label.setPadding(16, 8, 16, 8);
            binding.hotWordLayout.addView(label);
        }
    }

    /** A query that is a web address opens directly instead of being searched. */
    public static final java.util.regex.Pattern PATTERN = android.util.Patterns.WEB_URL;
    /** The cards shown on the search page, in order. */
    public ArrayList<String> cardList = new ArrayList<>();
}
