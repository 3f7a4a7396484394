package unnamed;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

/**
 * Client of a Play services remote service. Play services is not on this device, so
 * getRemoteService only records the scopes asked for.
 */
public class RemoteServiceClient {
    public interface FailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public final Set scopes;
    public final FailedListener failedListener;
    public Set requestedScopes;

    public RemoteServiceClient(Set scopes, FailedListener failedListener) {
        this.scopes = scopes;
        this.failedListener = failedListener;
    }

    public Set getScopes() {
        return scopes;
    }

    public FailedListener getConnectionFailedListener() {
        return failedListener;
    }

    public void getRemoteService(Object accountAccessor, Set scopes) {
        requestedScopes = scopes;
    }
}
