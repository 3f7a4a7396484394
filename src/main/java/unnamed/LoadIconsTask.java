/*
 * Loads icon bitmaps for a list of string keys off the UI thread and shows them in matching
 * ImageViews. The constructor resolves the target package's Resources into the shared view once.
 * doInBackground waits while the view is paused, then builds a key-to-bitmap map from the view's
 * weak-reference cache or by decoding each key as a drawable id. onPostExecute gives each entry of
 * imageViews the bitmap for the key at the same index.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.launcher.editlib.view.IconSingleListItemView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public final class LoadIconsTask extends AsyncTask {
    public final ArrayList imageViews;
    public final ArrayList keys;
    public final IconSingleListItemView view;
    public final int index;

    public LoadIconsTask(IconSingleListItemView view, int index, ArrayList keys, ArrayList imageViews, String packageName) {
        super();
        this.view = view;
        this.index = index;
        this.imageViews = imageViews;
        this.keys = keys;
        // Resources are resolved only when the view has none yet, so later tasks reuse them. An
        // unknown package leaves them null, and every key then gets no bitmap.
        if (view.resources == null) {
            PackageManager packageManager = view.context.getPackageManager();
            try {
                view.resources = packageManager.getResourcesForApplication(packageName);
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // Wait while loading is paused, unless the task gets cancelled.
        synchronized(this.view.lock) {
            // The task sleeps on view.lock with no timeout, so whoever unpauses the view or
            // cancels the task must notify that lock for this loop to check again.
            while(true) {
                boolean paused = this.view.paused;
                if (!paused || this.isCancelled()) {
                    break;
                }

                try {
                    this.view.lock.wait();
                } catch (InterruptedException e) {
                }
            }
        }

        Object result = null;
        int i;
        // With no keys, or once cancelled, the result is null and onPostExecute changes no view.
        if (this.keys != null && !this.isCancelled()) {
            int count = this.keys.size();
            HashMap icons = new HashMap(count);

            for(i = 0; i < count; ++i) {
                String key = (String)this.keys.get(i);
                Bitmap cached;
                // A cached entry counts only if its bitmap has been neither collected nor
                // recycled; otherwise the key is decoded again.
                if (this.view.iconCache.get(key) != null && (cached = (Bitmap)((WeakReference)this.view.iconCache.get(key)).get()) != null && !cached.isRecycled()) {
                    icons.put(key, cached);
                } else {
                    Bitmap bitmap;
                    try {
                        // Each key is a drawable resource id in the target package.
                        if (this.view.resources != null && key != null) {
                            this.view.context.getResources().getDimension(2131165315);
                            // A non-numeric key makes parseInt throw, which the outer catch turns
                            // into a null bitmap; key "0" also yields null.
                            int resId = Integer.parseInt(key);
                            if (resId != 0) {
                                Drawable drawable = null;
                                try {
                                    drawable = this.view.resources.getDrawableForDensity(resId, this.view.iconDensity, null);
                                } catch (Resources.NotFoundException e) {
                                }
                                bitmap = BitmapUtils.fromDrawable(drawable, this.view.context);
                            } else {
                                bitmap = null;
                            }
                        } else {
                            bitmap = null;
                        }
                    } catch (Exception | Error e) {
                        bitmap = null;
                    }
                    if (bitmap != null && !bitmap.isRecycled()) {
                        // The cache holds bitmaps weakly; the returned map keeps them strongly
                        // until they are applied.
                        this.view.iconCache.put(key, new WeakReference<Bitmap>(bitmap));
                        icons.put(key, bitmap);
                    } else {
                        // A missing icon caches a null reference; its view gets no image, and the
                        // later keys are still tried.
                        this.view.iconCache.put(key, new WeakReference<Bitmap>(null));
                        continue;
                    }
                }
            }

            result = icons;
        }
        return result;
    }

    @Override
    public final void onPostExecute(Object result) {
        HashMap icons = (HashMap)result;
        if (this.isCancelled()) {
            icons = null;
        }

        if (icons != null && this.imageViews != null) {
            for(int i = 0; i < this.imageViews.size(); ++i) {
                // Views are matched to keys by position, so view i shows the icon for key i. A
                // view past the end of keys, or whose icon is missing, is disabled, loses its
                // click listener and is cleared. Views already collected are skipped.
                if (this.imageViews.get(i) != null && ((WeakReference)this.imageViews.get(i)).get() != null) {
                    ImageView imageView = (ImageView)((WeakReference)this.imageViews.get(i)).get();
                    Bitmap value = null;
                    if (i < this.keys.size()) {
                        value = (Bitmap)icons.get(this.keys.get(i));
                    }

                    if (imageView != null && value != null) {
                        imageView.setImageBitmap(value);
                        imageView.setEnabled(true);
                    } else {
                        imageView.setEnabled(false);
                        imageView.setOnClickListener(null);
                        imageView.setImageBitmap(null);
                    }
                }
            }
        }

        super.onPostExecute(icons);
    }
}
