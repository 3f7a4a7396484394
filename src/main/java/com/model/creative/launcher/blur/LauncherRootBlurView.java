package com.model.creative.launcher.blur;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.launcher.theme.store.util.WallpaperUtils;

import java.lang.ref.WeakReference;

/** The blurred wallpaper shown behind an open panel; mDragViewWeak is the view the panel came from. */
public class LauncherRootBlurView extends View {
    public WeakReference<View> mDragViewWeak;

    public LauncherRootBlurView(Context context) {
        super(context);
        Drawable blur = Drawable.createFromPath(WallpaperUtils.getBlurFile(context).getPath());
        setBackground(blur != null ? blur : new android.graphics.drawable.ColorDrawable(0x99000000));
    }
}
