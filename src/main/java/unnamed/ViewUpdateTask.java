/*
 * One Runnable whose kind, fixed by the constructor used, selects one of five jobs: applying a
 * chosen widget type in a bottom dialog, refilling a widget list and refreshing its RecyclerView
 * (kinds 1 and 2), capturing a view to a PNG file with help from the main thread, or parsing a
 * download response. Each constructor stores its arguments in view, owner, payload and target with
 * a different meaning, and run casts them back according to kind, so a field mix-up surfaces as
 * ClassCastException. Any kind outside 0 to 3 takes the download path.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lib.request.Request;
import com.lib.request.util.DownloadParser;
import com.model.creative.launcher.gmail.GmailContract$Labels;
import com.model.creative.launcher.widget.ClockFreeStyleBean;
import com.model.creative.launcher.widget.ComposeWidgetBottomDialogFragment;
import com.model.creative.launcher.widget.ComposeWidgetBottomDialogFragment$onCreateView$2;
import com.model.creative.launcher.widget.ComposeWidgetBottomDialogFragment$onCreateView$callback$1;
import com.model.creative.launcher.widget.WidgetConfigUtils;
import com.model.creative.widget.OSBasicWidget;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Response;

public final class ViewUpdateTask implements Runnable {
    /**
     * Kinds 0, 3 and 4 come from dedicated constructors; any other value comes from the
     * constructor taking an explicit kind.
     */
    public final int kind;
    public final Object view;
    public final Object owner;
    public final Object payload;
    public final Object target;

    /**
     * index and bean are not stored; run hides view, then applies payload as the new widget type.
     */
    public ViewUpdateTask(int index, View view, ClockFreeStyleBean bean, ComposeWidgetBottomDialogFragment$onCreateView$2
            target, ComposeWidgetBottomDialogFragment owner, String payload) {
        kind = 0;
        this.view = view;
        this.owner = owner;
        this.payload = payload;
        this.target = target;
    }

    public ViewUpdateTask(FrameCanvasView owner, View view, TaskRunnable3 payload, ArrayList target) {
        kind = 3;
        this.owner = owner;
        this.view = view;
        this.payload = payload;
        this.target = target;
    }

    public ViewUpdateTask(File file, Response response, ArrayList parts, Request.DownloadCallback callback) {
        kind = 4;
        this.view = file;
        this.owner = response;
        this.payload = parts;
        this.target = callback;
    }

    /**
     * For kind 1 payload is a callback that produces the list, for kind 2 a ready list.
     */
    public ViewUpdateTask(ArrayList list, Object source, RecyclerView recycler, View notice, int kind) {
        this.kind = kind;
        this.owner = list;
        this.payload = source;
        this.target = recycler;
        this.view = notice;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                String key = (String) payload;
                ((View) view).setVisibility(View.GONE);
                // Reading the field makes sure WidgetConfigUtils is initialized first.
                int initMarker = WidgetConfigUtils.initFlag;
                ComposeWidgetBottomDialogFragment fragment = (ComposeWidgetBottomDialogFragment) owner;
                // Saves the type for this widget id, updates the live widget view, then notifies
                // the adapter so the rows rebind.
                GmailContract$Labels.setWidgetType(fragment.requireContext(),
                        ((OSBasicWidget) fragment.getComposeWidgetView()).widgetId, key);
                fragment.getComposeWidgetView().updateType(key);
                ((ComposeWidgetBottomDialogFragment$onCreateView$2) target).notifyDataSetChanged();
                break;
            }
            case 1: {
                ArrayList list = (ArrayList) owner;
                ComposeWidgetBottomDialogFragment$onCreateView$callback$1 callback =
                        (ComposeWidgetBottomDialogFragment$onCreateView$callback$1) this.payload;
                RecyclerView recycler = (RecyclerView) target;
                View notice = (View) this.view;
                // The list is refilled in place, so an adapter holding this same list sees the new
                // contents; the notice and adapter are touched only while the RecyclerView is
                // attached, otherwise just the data changes.
                list.clear();
                list.addAll(callback.addInternalWidgets());
                if (recycler.isAttachedToWindow()) {
                    notice.setVisibility(View.GONE);
                    RecyclerView.Adapter adapter = recycler.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            }

            case 2: {
                ArrayList list = (ArrayList) owner;
                ArrayList newList = (ArrayList) payload;
                RecyclerView recycler = (RecyclerView) target;
                View notice = (View) this.view;
                // Same as kind 1, but the new contents come from a ready list.
                list.clear();
                list.addAll(newList);
                if (recycler.isAttachedToWindow()) {
                    notice.setVisibility(View.GONE);
                    RecyclerView.Adapter adapter = recycler.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                break;
            }
            case 3: {
                FrameCanvasView owner = (FrameCanvasView) this.owner;
                View view = (View) this.view;
                TaskRunnable3 callback = (TaskRunnable3) this.payload;
                ArrayList pendingCallbacks = (ArrayList) this.target;
                // The posted NotificationGroupRunnable receives view, capture and this lock; this
                // thread then blocks on the lock's monitor until notified.
                WaitLock lock = new WaitLock();
                lock.waiting = false;
                lock.finished = false;
                StateCollector slot = new StateCollector(15, (byte) 0);
                // ownerRef starts null so the compareAndSet below succeeds once, claiming the slot
                // for this task.
                slot.ownerRef = new AtomicReference<>(null);

                lock.collector = slot;
                final BitmapHolder capture = new BitmapHolder();
                (new Handler(Looper.getMainLooper())).post(new NotificationGroupRunnable(view, capture, lock));
                // This is the slot just stored, read back through lock.
                StateCollector collector = (StateCollector) lock.collector;

                // Spins until this task owns the collector.
                while (!((AtomicReference) collector.ownerRef).compareAndSet(null, collector)) {
                }

                // Once the wait was reached, the collector is not advanced again afterwards.
                boolean waited = false;
                try {
                    // The wait happens only while finished is false; waiting is raised before
                    // entering the monitor.
                    if (!lock.finished) {
                        lock.waiting = true;
                        synchronized (lock) {
                            boolean advanced = false;
                            try {
                                ((StateCollector) lock.collector).advance();
                                advanced = true;
                                lock.wait();
                                waited = true;
                            } catch (Exception e) {
                                waited = advanced;
                                e.printStackTrace();
                            } catch (Throwable e) {
                                waited = advanced;
                                throw e;
                            }
                        }
                    }
                } catch (Throwable error) {
                    if (!waited) {
                        ((StateCollector) lock.collector).advance();
                    }
                    // rethrow lets a checked Throwable leave run unwrapped.
                    throw rethrow(error);
                }
                // Advance here only when the in-monitor advance did not complete, for example when
                // finished was already true.
                if (!waited) {
                    ((StateCollector) lock.collector).advance();
                }

                Bitmap bitmap = capture.bitmap;
                // An interrupted wait leaves no capture: it ends as a failed write, with an empty
                // path.
                if (bitmap == null) {
                    owner.imagePath = "";
                    // Both outcomes report back through owner.post with the same callback and
                    // pendingCallbacks.
                    owner.post(new DispatchRunnable(14, callback, pendingCallbacks));
                    break;
                }
                Context context = owner.context;
                // The name is the current time in milliseconds plus .png; a time of 1234 ms gives
                // 1234.png.
                String result = new Date().getTime() + ".png";
                OutputStream stream = null;
                try {
                    stream = context.openFileOutput(result, 4);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    stream.flush();
                    stream.close();
                } catch (Exception e) {
                    // Any failure while opening or writing clears result, so imagePath becomes
                    // empty, as when no bitmap was captured.
                    result = "";
                    e.printStackTrace();
                } finally {
                    // Flushes and closes again; any error here, including a null stream after a
                    // failed open, is swallowed.
                    try {
                        stream.flush();
                        stream.close();
                    } catch (Exception e) {
                    }
                }

                owner.imagePath = result;
                owner.frameItem.getFrame_item_source();

                owner.post(new DispatchRunnable(14, callback, pendingCallbacks));
                break;
            }
            default: {
                Request.DownloadCallback callback = (Request.DownloadCallback) this.target;
                Object outcome;
                // The outcome is UnitValue on success or a FailureResult wrapping any Throwable,
                // and ResultUtils.exceptionOf picks the failure back out.
                try {
                    DownloadParser.parse((File) this.view, (DownloadBody) (((Response) owner).body()), (ArrayList) payload);
                    outcome = UnitValue.INSTANCE;
                } catch (Throwable error) {
                    outcome = new FailureResult(error);
                }

                Throwable failure = ResultUtils.exceptionOf(outcome);
                // Only failures are reported; on success the callback is not called here.
                if (failure != null) {
                    callback.onError();
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
