package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/** A context wrapper that keeps the R class its resources are looked up in. */
public class ContextWrapperBase extends ContextWrapper {
    public final Class rClass;

    public ContextWrapperBase(Context context, Class rClass) {
        super(context);
        this.rClass = rClass;
    }
}
