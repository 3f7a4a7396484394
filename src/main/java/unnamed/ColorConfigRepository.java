package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Reads and (through DispatchRunnable2 kind 0 on `executor`) writes the colour config, a JSON
 * array of the applied options stored as "color_cfg" (or "color_cfg_preview") in the theme
 * provider. `cache` keeps the value read until the next write clears it.
 */
public class ColorConfigRepository {
    public static final HashSet ignoredKeys = new HashSet();
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    static {
        ignoredKeys.add("_applied_timestamp");
    }

    public final Context context;
    public final boolean preview;
    public final ContentResolver resolver;
    public final HashMap cache = new HashMap();

    public ColorConfigRepository(Context context, boolean preview) {
        this.context = context;
        this.preview = preview;
        this.resolver = context.getContentResolver();
    }

    /** The stored config; an empty array when there is none or it is not valid JSON. */
    public JSONArray readConfig() {
        String key = preview ? "color_cfg_preview" : "color_cfg";
        String value = (String) cache.get(key);
        if (value == null) {
            ColorConfigEntry entry = (ColorConfigEntry) EmojiCompatResult.getInstance(context).entry;
            if (entry != null && entry.baseUri != null) {
                try (Cursor cursor = resolver.query(entry.buildUri(key), new String[]{"string_value"}, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        value = cursor.getString(0);
                    }
                }
            }
            if (value == null) {
                value = "[]";
            }
            cache.put(key, value);
        }
        try {
            return new JSONArray(value);
        } catch (JSONException e) {
            return new JSONArray();
        }
    }
}
