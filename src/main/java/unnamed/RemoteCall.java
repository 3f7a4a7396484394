package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;

/**
 * Base for remote tasks. A failure is reported either as a Status or as an Exception through the
 * matching abstract method.
 */
public abstract class RemoteCall {
    public final int requiredVersion;

    /**
     * Creates a new task.
     */
    public RemoteCall(int requiredVersion) {
        this.requiredVersion = requiredVersion;
    }

    /**
     * Converts a remote exception into a result status.
     */
    public static Status statusFromRemoteException(RemoteException e) {
        // Uses status code 19 with a message of the form "SimpleName: message". A null message
        // appears as "null", for example "DeadObjectException: null".
        return new Status(19, e.getClass().getSimpleName() + ": " + e.getLocalizedMessage(), null, null);
    }


    public abstract boolean matchesRequest(ApiConnection connection);

    /**
     * Obtains the list of API features required by this task.
     */
    public abstract Feature[] getRequiredFeatures(ApiConnection connection);

    /**
     * Fails the task with a {@link Status}.
     */
    public abstract void failWithStatus(Status status);

    /**
     * Fails the task with an {@link Exception}.
     */
    public abstract void failWithException(Exception e);

    /**
     * Executes the task on a client.
     */
    public abstract void executeRemote(ApiConnection connection) throws DeadObjectException;

    public abstract void notifyResult(ResultTracker v0, boolean v1);
}
