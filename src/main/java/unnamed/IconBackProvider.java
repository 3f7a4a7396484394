package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Icon-back names of an icon pack; cachedNames keeps the last names read. */
public class IconBackProvider {
    public final IconPackSource source;
    public final Context context;
    public List cachedNames;

    public IconBackProvider(IconPackSource source, Context context) {
        this.source = source;
        this.context = context;
    }

    /** Splits a provider string "a,b, c" into names, dropping blanks. */
    public static List parseNames(String names) {
        ArrayList list = new ArrayList();
        if (names != null) {
            for (String name : names.split(",")) {
                if (!name.trim().isEmpty()) {
                    list.add(name.trim());
                }
            }
        }
        return list;
    }
}
