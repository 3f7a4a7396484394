// Stand-in for part of the ad SDK (AAR-only, shrunk names; this build has no ads): Binder proxy base: the remote binder and the interface descriptor it speaks.
package dramerex;

import android.os.IBinder;
import android.os.IInterface;

/** Binder proxy base: the remote binder and the interface descriptor it speaks. */
public class BinderProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
