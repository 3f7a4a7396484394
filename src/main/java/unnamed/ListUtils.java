package unnamed;

import java.util.Collection;

/** Null-safe list helpers shared by many screens. */
public final class ListUtils {
    public static android.content.Context sContext;

    public static void init(android.content.Context context) {
        sContext = context.getApplicationContext();
    }

    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection collection) {
        return collection != null && !collection.isEmpty();
    }

    /** Stores the icon shape launcher icons are drawn with. */
    public static void setIconShape(android.content.Context context, String shape) {
        context.getSharedPreferences(context.getPackageName() + "_preferences", android.content.Context.MODE_PRIVATE).edit()
                .putString("pref_icon_shape", shape).apply();
    }

    /** Alert dialog theme matching the current day/night mode. */
    public static int getDialogTheme(android.content.Context context) {
        boolean night = (context.getResources().getConfiguration().uiMode & android.content.res.Configuration.UI_MODE_NIGHT_MASK)
                == android.content.res.Configuration.UI_MODE_NIGHT_YES;
        return night ? android.R.style.Theme_DeviceDefault_Dialog_Alert : android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
    }

    /** True when there is nothing in the list yet (null or empty). */
    public static boolean isActive(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    /** True when the list holds items to show. */
    public static boolean isAvailable(Collection collection) {
        return collection != null && !collection.isEmpty();
    }
}
