/*
 * Gives access to named SharedPreferences files and gathers putInt and remove calls into one
 * pending editor per file name, kept in editors. Those changes stay unwritten until apply(pref)
 * hands that file's editor to an asynchronous apply, or commit() writes every pending editor
 * synchronously and empties the map. putString and putLong skip the pending editors and apply at
 * once. One shared instance is kept per application context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/** Named preference files, whose changes are gathered in one editor per file until apply. */
public class PreferenceEditorHolder {
    private static PreferenceEditorHolder sInstance;
    private final Context context;
    public final HashMap<String, SharedPreferences.Editor> editors = new HashMap<>();

    private PreferenceEditorHolder(Context context) {
        this.context = context;
    }

    public static synchronized PreferenceEditorHolder getInstance(Context context) {
        // One holder per application (a new application, as in each test, gets a new holder).
        if (sInstance == null || sInstance.context != context.getApplicationContext()) {
            sInstance = new PreferenceEditorHolder(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Name of the default preferences file, e.g. package com.example gives
     * com.example_preferences.
     */
    public static String getPrefName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    public SharedPreferences getPrefs(String pref) {
        return context.getSharedPreferences(pref, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(boolean def, String pref, String key) {
        return getPrefs(pref).getBoolean(key, def);
    }

    public synchronized void putInt(int value, String pref, String key) {
        SharedPreferences.Editor editor = editors.get(pref);
        // The first gathered change to a file creates its editor; later changes reuse it until
        // apply or commit.
        if (editor == null) {
            editor = getPrefs(pref).edit();
            editors.put(pref, editor);
        }
        editor.putInt(key, value);
    }

    public static void putLong(SharedPreferences prefs, long value, String key) {
        prefs.edit().putLong(key, value).apply();
    }

    public synchronized void apply(String pref) {
        // Removing it before applying means the next change to pref starts a fresh editor; with
        // nothing pending, nothing is written.
        SharedPreferences.Editor editor = editors.remove(pref);
        if (editor != null) {
            editor.apply();
        }
    }

    public void putString(String pref, String key, String value) {
        getPrefs(pref).edit().putString(key, value).apply();
    }

    public synchronized void remove(String pref, String key) {
        SharedPreferences.Editor editor = editors.get(pref);
        if (editor == null) {
            editor = getPrefs(pref).edit();
            editors.put(pref, editor);
        }
        editor.remove(key);
    }

    /** Writes the gathered changes of every file now. */
    public synchronized void commit() {
        for (SharedPreferences.Editor editor : editors.values()) {
            editor.commit();
        }
        // Cleared after the writes so that later changes open new editors.
        editors.clear();
    }
}
