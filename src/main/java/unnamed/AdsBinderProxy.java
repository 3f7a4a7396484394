package unnamed;

import android.os.IBinder;

/**
 * Binder proxy for a remote service interface.
 */
public final class AdsBinderProxy extends dramerex.BinderProxyBase implements RemoteAdService
{
    /**
     * Passes binder and descriptor unchanged to the superclass constructor.
     */
    public AdsBinderProxy(final IBinder binder, final String descriptor) {
        super(binder, descriptor);
    }
}
