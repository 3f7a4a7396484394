package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * An observable value (LiveData-style): setValue on the main thread notifies every observer;
 * postValue from any thread hands the latest value to the main thread (ActionTask 22).
 */
public class LazyValueHolder {
    public static final Object UNSET = new Object();

    public final Object dataLock = new Object();
    public volatile Object pendingData = UNSET;
    /** Observer (LifecycleState) to its wrapper. */
    public final HashMap<Object, Object> observers = new HashMap<>();
    public Object data = UNSET;
    public int version;
    private final Runnable postValueTask = new ActionTask(22, this);

    public static void assertMainThread(String methodName) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("Cannot invoke " + methodName + " on a background thread");
        }
    }

    public void setValue(Object value) {
        assertMainThread("setValue");
        version++;
        data = value;
        for (Object observer : new ArrayList<>(observers.keySet())) {
            // A lifecycle-bound observer gets values only while active.
            Object wrapper = observers.get(observer);
            if (wrapper instanceof ObserverWrapper) {
                if (!((ObserverWrapper) wrapper).active) {
                    continue;
                }
                ((ObserverWrapper) wrapper).lastVersion = version;
            }
            ((LifecycleState) observer).onChanged(value);
        }
    }

    /** Only the last value posted before the main thread runs is delivered. */
    public void postValue(Object value) {
        boolean postTask;
        synchronized (dataLock) {
            postTask = pendingData == UNSET;
            pendingData = value;
        }
        if (postTask) {
            new android.os.Handler(Looper.getMainLooper()).post(postValueTask);
        }
    }
}
