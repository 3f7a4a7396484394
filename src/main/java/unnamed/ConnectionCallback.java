package unnamed;

import com.google.android.gms.common.ConnectionResult;

/** Told the outcome of a Play services connection attempt. */
public interface ConnectionCallback {
    void onConnectFailed(ConnectionResult result);
}
