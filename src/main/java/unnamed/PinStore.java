/*
 * Keeps pin state in the private SharedPreferences file pin_store in two separate forms: a string
 * set under pinned_ids and a boolean under pinned_<itemId>. addPin and removePin touch only the
 * set, and setPinned touches only the flag, so none of these methods keeps the two in step.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/** Saved pins: the set of pinned item ids, and a pinned flag per item. */
public final class PinStore {
    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("pin_store", Context.MODE_PRIVATE);
    }

    public static void addPin(Context context, PinItem item) {
        // The stored set is copied before it is changed, because SharedPreferences requires that
        // the set it returns not be modified; adding an id that is already present leaves the set
        // as it was.
        Set<String> ids = new HashSet<>(prefs(context).getStringSet("pinned_ids", new HashSet<>()));
        ids.add(item.itemId);
        prefs(context).edit().putStringSet("pinned_ids", ids).apply();
    }

    public static void removePin(Context context, PinItem item) {
        Set<String> ids = new HashSet<>(prefs(context).getStringSet("pinned_ids", new HashSet<>()));
        // Removing an id that is absent changes nothing, but the set is still written back.
        ids.remove(item.itemId);
        prefs(context).edit().putStringSet("pinned_ids", ids).apply();
    }

    public static void setPinned(Context context, String itemId, boolean pinned) {
        prefs(context).edit().putBoolean("pinned_" + itemId, pinned).apply();
    }
}
