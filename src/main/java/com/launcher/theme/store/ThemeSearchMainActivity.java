/*
 * Builds the theme store's search screen in code as one vertical stack: query field, clear button,
 * suggestions, hidden results and default content. The clear button's clicks go to ClickDispatcher
 * kind 27 with this activity. Other code reaches the views through getBinding.
 */
package com.launcher.theme.store;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.ClickDispatcher;

/** Theme store search: a query field with a clear button, above suggestions or results. */
public class ThemeSearchMainActivity extends Activity {
    Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the listener is attached and the content view is set.
        binding = new Binding(this);
        binding.clearButton.setOnClickListener(new ClickDispatcher(27, this));
        setContentView(binding.root);
    }

    public Binding getBinding() {
        return binding;
    }

    public static class Binding {
        public final LinearLayout root;
        public final EditText searchInput;
        /**
         * This is typed as a plain View and backed by an ImageView, so callers can only use View
         * methods on it without a cast.
         */
        public final View clearButton;
        public final LinearLayout suggestionLayout;
        /** Results of the last search, shown instead of defaultContent. */
        public final LinearLayout searchResult;
        public final LinearLayout defaultContent;

        public Binding(Context context) {
            root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            searchInput = new EditText(context);
            root.addView(searchInput);
            clearButton = new ImageView(context);
            root.addView(clearButton);
            suggestionLayout = new LinearLayout(context);
            root.addView(suggestionLayout);
            searchResult = new LinearLayout(context);
            // Results start hidden, so the default content is visible until a search shows them.
            searchResult.setVisibility(View.GONE);
            root.addView(searchResult);
            defaultContent = new LinearLayout(context);
            root.addView(defaultContent);
        }
    }
}
