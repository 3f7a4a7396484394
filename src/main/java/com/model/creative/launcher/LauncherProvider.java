/*
 * Backs the launcher's data with one SQLite database, launcher.db, which holds the favorites,
 * workspaceScreens and settings tables. The helper built in onCreate creates the tables when the
 * database is first created, then seeds page 0 from default_workspace.json and may fill a system
 * folder whose id goes into settings. Every later open reads that id back into S_SYSTEM_FOLDER_ID.
 * Query, insert, update and delete take their table from the uri's first path segment. Query and
 * update send any segment other than the two item tables to the settings table, keyed by that
 * segment.
 */
package com.model.creative.launcher;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URISyntaxException;

import unnamed.StreamUtils;

/**
 * Stores the workspace items and pages, a table named by the uri's first path segment; any other
 * segment names a setting, kept as one "name" value in the settings table.
 */
public class LauncherProvider extends ContentProvider {
    public static final String AUTHORITY = "com.model.creative.launcher.settings";
    /** Id of the system apps folder, once created; kept in the settings table under this key. */
    public static long S_SYSTEM_FOLDER_ID = -1;
    private static final String SYSTEM_FOLDER_KEY = "system_folder_id";
    /** Ids of the default widgets placed on a new desktop; 0 while none is placed. */
    public static int COMPOSE_WIDGET_ID;
    public static int OS_WEATHER_WIDGET_ID;

    /**
     * Only created in onCreate; the helper's onCreate or onOpen runs at the first
     * getReadableDatabase or getWritableDatabase call.
     */
    private SQLiteOpenHelper mOpenHelper;

    /** Writes the defaults a new install starts with, once, or again when forced. */
    public static void preSetDefaultPreferences(Context context, SharedPreferences prefs, boolean force) {
        if (prefs == null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(context);
        }
        // Without force, an existing value is left as the user set it, whether true or false.
        if (force || !prefs.contains("pref_disable_allapps")) {
            prefs.edit().putBoolean("pref_disable_allapps", false).apply();
        }
    }

    @Override
    public boolean onCreate() {
        mOpenHelper = new SQLiteOpenHelper(getContext(), "launcher.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE favorites (_id INTEGER PRIMARY KEY, title TEXT, intent TEXT,"
                        + " container INTEGER, screen INTEGER, cellX INTEGER, cellY INTEGER, spanX INTEGER,"
                        + " spanY INTEGER, itemType INTEGER, appWidgetId INTEGER NOT NULL DEFAULT -1)");
                db.execSQL("CREATE TABLE workspaceScreens (_id INTEGER PRIMARY KEY, screenRank INTEGER)");
                // key is the primary key, which lets update replace a setting in place through
                // CONFLICT_REPLACE.
                db.execSQL("CREATE TABLE settings (key TEXT PRIMARY KEY, name TEXT)");
                // Runs only when the database file is first created, so the default layout is
                // seeded once and never over existing rows.
                loadDefaultWorkspace(db);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                // Runs on every open, after onCreate on the first one, so the folder id stored by
                // addSystemApps is back in the static field; with no row, the field keeps its
                // current value.
                try (Cursor c = db.query("settings", new String[] {"name"}, "key = ?",
                        new String[] {SYSTEM_FOLDER_KEY}, null, null, null)) {
                    if (c.moveToFirst()) {
                        S_SYSTEM_FOLDER_ID = c.getLong(0);
                    }
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /**
     * Puts the items of the asset default_workspace.json on the first page of a new database: a title names
     * a string, a uri makes a shortcut, else a folder; the folder marked system gets the system image's apps.
     */
    private void loadDefaultWorkspace(SQLiteDatabase db) {
        Context context = getContext();
        try (InputStreamReader reader = new InputStreamReader(context.getAssets().open("default_workspace.json"))) {
            JSONArray items = new JSONArray(StreamUtils.readAll(reader));
            for (int i = 0; i < items.length(); i++) {
                JSONObject row = items.getJSONObject(i);
                // A row with a uri becomes a shortcut for the parsed intent, and any other row
                // becomes an empty folder; the shortcut's null title is replaced just below.
                ItemInfo item = row.has("uri") ? new ShortcutInfo(Intent.parseUri(row.getString("uri"), 0), null) : new FolderInfo();
                // The title must name a string resource in this package; its localized text is
                // stored, not the resource name.
                item.title = context.getString(context.getResources().getIdentifier(row.getString("title"), "string",
                        context.getPackageName()));
                item.container = LauncherModel.CONTAINER_DESKTOP;
                item.screenId = 0;
                item.cellX = row.getInt("cellX");
                item.cellY = row.getInt("cellY");
                long id = db.insert(LauncherSettings$Favorites.TABLE_NAME, null, LauncherModel.values(item));
                if (row.optBoolean("system")) {
                    addSystemApps(db, id);
                }
            }
        } catch (IOException | JSONException | URISyntaxException e) {
            // Items inserted before the failing one stay in the table, and the rest are skipped.
            Log.e("LauncherProvider", "Bad default workspace", e);
        }
    }

    /** Fills the folder with the system image's launchable apps and records it as the system folder. */
    private void addSystemApps(SQLiteDatabase db, long folderId) {
        PackageManager pm = getContext().getPackageManager();
        for (ResolveInfo match : AllAppsList.findActivitiesForPackage(getContext(), null)) {
            // Only apps whose application carries the FLAG_SYSTEM bit are added.
            if ((match.activityInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                ShortcutInfo app = new ShortcutInfo(AppInfo.of(pm, match));
                // Setting container to the folder's row id is what places the shortcut inside that
                // folder.
                app.container = folderId;
                db.insert(LauncherSettings$Favorites.TABLE_NAME, null, LauncherModel.values(app));
            }
        }
        ContentValues setting = new ContentValues();
        setting.put("key", SYSTEM_FOLDER_KEY);
        setting.put("name", folderId);
        db.insert("settings", null, setting);
    }

    private static String table(Uri uri) {
        return uri.getPathSegments().get(0);
    }

    private static boolean isSetting(Uri uri) {
        String table = table(uri);
        return !table.equals(LauncherSettings$Favorites.TABLE_NAME) && !table.equals(LauncherSettings.WorkspaceScreens.TABLE_NAME);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Returns a one-column cursor of the setting's name value, which is empty when the key was
        // never written; projection, selection and sort order are ignored here.
        if (isSetting(uri)) {
            return mOpenHelper.getReadableDatabase().query("settings", new String[] {"name"}, "key = ?",
                    new String[] {table(uri)}, null, null, null);
        }
        return mOpenHelper.getReadableDatabase().query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = mOpenHelper.getWritableDatabase().insert(table(uri), null, values);
        // SQLite returns -1 on failure, which gives null; row 7 inserted through .../favorites
        // gives .../favorites/7.
        return id < 0 ? null : Uri.withAppendedPath(uri, String.valueOf(id));
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return mOpenHelper.getWritableDatabase().delete(table(uri), selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        if (isSetting(uri)) {
            // Copies values and adds the segment as key, so updating .../theme with name dark
            // writes the row (theme, dark) over any earlier one; 1 is returned on success and 0
            // when SQLite reports -1.
            ContentValues row = new ContentValues(values);
            row.put("key", table(uri));
            return mOpenHelper.getWritableDatabase().insertWithOnConflict("settings", null, row,
                    SQLiteDatabase.CONFLICT_REPLACE) < 0 ? 0 : 1;
        }
        return mOpenHelper.getWritableDatabase().update(table(uri), values, selection, selectionArgs);
    }
}
