package com.model.creative.launcher;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.HandlerThread;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;

/** The launcher's data model; its loading and database work runs on sWorkerThread. */
public class LauncherModel {
    public static final HandlerThread sWorkerThread = new HandlerThread("launcher-loader");
    /** Components of the common chat and store apps that are installed, in rank order. */
    public static final java.util.ArrayList sCommonAppsCN = new java.util.ArrayList();
    /** Favorites rows: container of desktop items, and the item types read back. */
    static final int CONTAINER_DESKTOP = -100;
    static final int ITEM_TYPE_SHORTCUT = 1;
    static final int ITEM_TYPE_FOLDER = 2;
    static final int ITEM_TYPE_APPWIDGET = 4;
    private static final Handler sWorker;

    static {
        sWorkerThread.start();
        sWorker = new Handler(sWorkerThread.getLooper());
    }

    public static void runOnWorkerThread(Runnable task) {
        sWorker.post(task);
    }

    /** Writes the item's place and title (and a shortcut's intent) to its favorites row, on the worker thread. */
    public static void updateItemInDatabase(Context context, ItemInfo item) {
        ContentValues values = values(item);
        ContentResolver resolver = context.getContentResolver();
        String[] args = {String.valueOf(item.id)};
        runOnWorkerThread(() -> resolver.update(LauncherSettings$Favorites.CONTENT_URI, values, "_id=?", args));
    }

    /** Adds the item as a new favorites row, on the worker thread. */
    static void addItemToDatabase(Context context, ItemInfo item) {
        ContentValues values = values(item);
        ContentResolver resolver = context.getContentResolver();
        runOnWorkerThread(() -> resolver.insert(LauncherSettings$Favorites.CONTENT_URI, values));
    }

    /** The favorites row of the item: its type, place and title, a shortcut's intent and a widget's id. */
    static ContentValues values(ItemInfo item) {
        ContentValues values = new ContentValues();
        values.put("itemType", item instanceof FolderInfo ? ITEM_TYPE_FOLDER
                : item instanceof LauncherAppWidgetInfo ? ITEM_TYPE_APPWIDGET : ITEM_TYPE_SHORTCUT);
        values.put("container", item.container);
        values.put("screen", item.screenId);
        values.put("cellX", item.cellX);
        values.put("cellY", item.cellY);
        values.put("spanX", item.spanX);
        values.put("spanY", item.spanY);
        values.put("title", item.title == null ? null : item.title.toString());
        if (item instanceof ShortcutInfo) {
            values.put("intent", ((ShortcutInfo) item).intent.toUri(0));
        } else if (item instanceof LauncherAppWidgetInfo) {
            values.put("appWidgetId", ((LauncherAppWidgetInfo) item).appWidgetId);
        }
        return values;
    }

    /** Returns once the worker thread has run everything posted to it before (or after 5 s, should it be stuck). */
    public void flushWorkerThread() {
        Launcher$2 marker = new Launcher$2(this);
        synchronized (marker) {
            try {
                if (sWorker.post(marker)) {
                    marker.wait(5000);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * The desktop's shortcuts, folders and widgets stored in favorites, after pending writes are done; shortcuts
     * whose container is a folder go into its contents. Rows of other types or with a bad intent are skipped.
     */
    public ArrayList<ItemInfo> loadWorkspace(Context context) {
        flushWorkerThread();
        ArrayList<ItemInfo> desktop = new ArrayList<>();
        HashMap<Long, FolderInfo> folders = new HashMap<>();
        ArrayList<ShortcutInfo> inFolders = new ArrayList<>();
        try (Cursor c = context.getContentResolver().query(LauncherSettings$Favorites.CONTENT_URI, new String[]{"_id",
                "title", "intent", "container", "screen", "cellX", "cellY", "spanX", "spanY", "itemType", "appWidgetId"}, null, null, null)) {
            while (c != null && c.moveToNext()) {
                ItemInfo item;
                if (c.getInt(9) == ITEM_TYPE_FOLDER) {
                    item = new FolderInfo();
                    folders.put(c.getLong(0), (FolderInfo) item);
                } else if (c.getInt(9) == ITEM_TYPE_APPWIDGET) {
                    item = new LauncherAppWidgetInfo(c.getInt(10));
                } else if (c.getInt(9) <= ITEM_TYPE_SHORTCUT && c.getString(2) != null) {
                    try {
                        item = new ShortcutInfo(Intent.parseUri(c.getString(2), 0), null);
                    } catch (URISyntaxException e) {
                        continue;
                    }
                } else {
                    continue;
                }
                item.id = c.getLong(0);
                item.title = c.getString(1);
                item.container = c.getLong(3);
                item.screenId = c.getLong(4);
                item.cellX = c.getInt(5);
                item.cellY = c.getInt(6);
                item.spanX = Math.max(1, c.getInt(7));
                item.spanY = Math.max(1, c.getInt(8));
                if (item.container == CONTAINER_DESKTOP) {
                    desktop.add(item);
                } else if (item instanceof ShortcutInfo) {
                    inFolders.add((ShortcutInfo) item);
                }
            }
        }
        for (ShortcutInfo item : inFolders) {
            FolderInfo folder = folders.get(item.container);
            if (folder != null) {
                folder.contents.add(item);
            }
        }
        return desktop;
    }
}
