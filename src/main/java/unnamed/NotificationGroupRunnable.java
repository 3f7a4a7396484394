/*
 * Does one of two jobs, chosen by the constructor used. With a lock, it renders a view into a
 * bitmap and releases a waiting worker. With a loader, it hands both lists to the loader's host
 * view. The lock case is checked first and returns.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.model.creative.notificationtoolbar.NotificationCenterView;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/** Hands loaded notification lists to the notification center view on its thread. */
public final class NotificationGroupRunnable implements Runnable {
    private NotificationLoader loader;
    private ArrayList normalList;
    private ArrayList groupList;

    public NotificationGroupRunnable(NotificationLoader loader, ArrayList normalList, ArrayList groupList) {
        this.loader = loader;
        this.normalList = normalList;
        this.groupList = groupList;
    }

    private View view;
    private BitmapHolder holder;
    private WaitLock lock;

    /** Draws view into holder.bitmap on the main thread, then wakes the worker waiting on lock. */
    public NotificationGroupRunnable(View view, BitmapHolder holder, WaitLock lock) {
        this.view = view;
        this.holder = holder;
        this.lock = lock;
    }

    @Override
    public void run() {
        if (lock != null) {
            try {
                // Width and height are at least 1, because createBitmap rejects zero sizes, as for
                // a view not yet laid out.
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                        Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(bitmap));
                holder.bitmap = bitmap;
            } finally {
                // Always marks the job finished, or the worker would wait forever.
                StateCollector collector = (StateCollector) lock.collector;
                AtomicReference owner = (AtomicReference) collector.ownerRef;
                // Spins until this runnable claims the collector's owner slot, which succeeds only
                // while the slot is null.
                while (!owner.compareAndSet(null, this)) {
                }
                lock.finished = true;
                // notifyAll runs only if a worker flagged that it waits. finished is set first, so
                // a worker that checks it afterwards does not start waiting.
                if (lock.waiting) {
                    synchronized (lock) {
                        lock.notifyAll();
                    }
                }
                collector.advance();
            }
            return;
        }
        if (loader != null) {
            ((NotificationCenterView) loader.host).setNotifications(normalList, groupList);
        }
    }
}
