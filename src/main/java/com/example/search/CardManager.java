package com.example.search;

import android.app.Activity;

/** Edits which cards the search page shows; started with the current list as extra "list". */
public class CardManager extends Activity {
}
