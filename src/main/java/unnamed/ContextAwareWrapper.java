/*
 * Passes a context and a class unchanged to ContextWrapperBase.
 */
package unnamed;

import android.content.Context;

public final class ContextAwareWrapper extends ContextWrapperBase {
    
    public ContextAwareWrapper(Context context, Class rClass) {
        super(context, rClass);
    }
}
