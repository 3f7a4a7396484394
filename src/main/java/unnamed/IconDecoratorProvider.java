package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;

/** Icon-decorator names of an icon pack, kept in decorators. */
public class IconDecoratorProvider {
    public final IconPackSource source;
    public final Context context;
    public final ArrayList decorators = new ArrayList();

    public IconDecoratorProvider(IconPackSource source, Context context) {
        this.source = source;
        this.context = context;
    }

    /** Same "a,b, c" format as the icon-back names. */
    public static Collection parseNames(String names) {
        return IconBackProvider.parseNames(names);
    }
}
