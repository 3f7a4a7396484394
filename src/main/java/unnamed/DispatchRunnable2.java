/*
 * Packs one deferred action into a Runnable: the int task type picks which branch run() takes, and
 * three Object slots carry that branch's receiver and two arguments, which are cast back to
 * concrete types inside the branch. The branches write color options to a config provider,
 * throttle and queue that write, crop a bitmap, set a folder background file, apply or list icon
 * packs, relay upload and failure callbacks, group drawer apps by packages read from an asset, run
 * a guarded action, pass on weather results, load a layered background, and report an event. Cases
 * 1 and 2 build a new case-0 instance and submit it to the repository's executor, so both paths
 * end in the same write. The fields are final, so the only state shared between calls lives in the
 * passed objects, such as the model's last apply time.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.SystemClock;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.customization.model.color.ColorCustomOption;
import com.android.customization.model.color.ColorOption;
import com.android.customization.model.color.ColorOptionsHolder;
import com.android.customization.model.color.ColorOptionsModel;
import com.android.customization.model.iconpack.IconPack2Option;
import com.google.gson.Gson;
import com.lib.request.NodeBean;
import com.lib.request.PrefUtils;
import com.model.creative.launcher.AppInfo;
import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.LauncherBean;
import com.model.creative.launcher.ShortcutInfo;
import com.model.creative.launcher.Workspace;
import com.model.creative.launcher.folder.FolderSuperConfigActivity;
import com.model.creative.launcher.folder.SuperFolderBgItem;
import com.model.creative.slidingmenu.lib.SidebarLayoutCustom;
import com.weather.widget.LiuDigtalClock;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.chromium.net.CronetException;
import org.chromium.net.UrlResponseInfo;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchRunnable2 implements Runnable {

    /**
     * Selects the branch in run(). Values 0 to 15 have their own case, and any other value falls
     * to the default branch.
     */
    public final int taskType;
    /**
     * Receiver of the branch. Its concrete type depends on taskType, and a mismatch fails with
     * ClassCastException at the cast in run().
     */
    public final Object target;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * The task type comes last here, unlike the field order. Callers must pass target, firstArg
     * and secondArg in the order their case casts them.
     */
    public DispatchRunnable2(Object target, Object firstArg, Object secondArg, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Fixes the task type to the crop case. Only the receiver, bitmap and rect are kept;
     * imageLoaderHost is not stored.
     */
    public DispatchRunnable2(ImageLoaderHost imageLoaderHost, BitmapReceiver bitmapReceiver,
        Bitmap bitmap, Rect rect) {
        this.taskType = 3;
        this.target = bitmapReceiver;
        this.firstArg = bitmap;
        this.secondArg = rect;
    }

    @Override
    public final void run() {
        // Reused per branch: in case 0 it first means "an apply is needed" and later holds the
        // reset result; in case 5 it is the outcome handed to the listener.
        boolean applyDefault;
        int i = this.taskType;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        Object target = this.target;
        switch (i) {
            // Writes the selected color options to the config provider and reports the outcome to
            // the listener. A list holding exactly one DefaultColorOption is a reset: it only calls
            // apply(false) and never writes the provider.
            case 0: {
                ColorConfigRepository colorConfigRepository = (ColorConfigRepository) target;
                ArrayList list = (ArrayList) firstArg;
                ErrorListener errorListener = (ErrorListener) secondArg;
                Context context = colorConfigRepository.context;
                if (list.size() != 1 || !(list.get(0) instanceof DefaultColorOption)) {
                    if (colorConfigRepository.preview) {
                        // In preview mode the check asks isApplied on the singleton; otherwise it
                        // asks whether the previewController is ready. If the answer is no,
                        // apply(true) runs before the write, directly in preview mode or as a
                        // ThemeTask on the singleton's executor. In the second case submit returns
                        // at once, so the write below does not wait for it.
                        applyDefault = !EmojiCompatResult.getInstance(context).isApplied();
                    } else {
                        applyDefault = !((PreviewController) EmojiCompatResult.getInstance(context).previewController).isReady();
                    }
                    if (applyDefault) {
                        if (colorConfigRepository.preview) {
                            EmojiCompatResult.getInstance(context).apply(true);
                        } else {
                            EmojiCompatResult instance = EmojiCompatResult.getInstance(context);
                            ((ExecutorService) instance.executor).submit(new ThemeTask(instance, true, 5));
                        }
                    }
                    // Builds one JSON object per option, in list order, so the stored array keeps
                    // the caller's ordering.
                    JSONArray jSONArray = new JSONArray();
                    for (int index = 0; index < list.size(); index++) {
                        ColorOption colorOption = (ColorOption) list.get(index);
                        try {
                            JSONObject jSONObject = new JSONObject();
                            JSONObject jsonPackages = colorOption.getJsonPackages(true);
                            Iterator it = ((HashSet) ColorConfigRepository.ignoredKeys).iterator();
                            while (it.hasNext()) {
                                jSONObject.remove((String) it.next());
                            }
                            // Every package key from getJsonPackages(true) is copied first, and
                            // then source, index and style are put on top, so those three always
                            // come from the option itself.
                            Iterator keys = jsonPackages.keys();
                            while (keys.hasNext()) {
                                Object next = keys.next();
                                jSONObject.put((String) next, jsonPackages.get((String) next));
                            }
                            jSONObject.put("android.theme.customization.color_source", colorOption.getSource());
                            jSONObject.put("android.theme.customization.color_index", String.valueOf(colorOption.getIndex()));
                            jSONObject.put("android.theme.customization.theme_style", colorOption.getStyle().toString());
                            // Any source other than "preset", including a null source, gets
                            // color_both "1". A preset option has the key removed.
                            if (!"preset".equals(colorOption.getSource())) {
                                jSONObject.put("android.theme.customization.color_both", "1");
                            } else {
                                jSONObject.remove("android.theme.customization.color_both");
                            }
                            jSONObject.toString(2);
                            jSONArray.put(jSONObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Only a ColorCustomOption in the first slot saves its icon pack name. For
                        // example, a custom option at index 1 is written to JSON but leaves the
                        // preference unchanged.
                        if (colorOption instanceof ColorCustomOption && index == 0) {
                            String iconpack_name = ((ColorCustomOption) colorOption).getIconpack_name();
                            PreferenceEditorHolder.getInstance(context).putString("icon_pack_prefs", "icon_pack_name", iconpack_name);
                        }
                    }
                    EmojiCompatResult singleton = EmojiCompatResult.getInstance(context);
                    ColorConfigEntry colorConfigEntry = (ColorConfigEntry) singleton.entry;
                    // With no entry or no base URI nothing is written and neither listener method
                    // is called, so the caller gets no answer.
                    if (colorConfigEntry != null && colorConfigEntry.baseUri != null) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("string_value", jSONArray.toString());
                        // The update counts as success only when exactly one row changes. Preview
                        // mode writes the "color_cfg_preview" key, otherwise "color_cfg". The
                        // cache is cleared only on success.
                        if (colorConfigRepository.resolver.update(colorConfigEntry.buildUri(colorConfigRepository.preview ? "color_cfg_preview" : "color_cfg"), contentValues, null, null) == 1) {
                            colorConfigRepository.cache.clear();
                            errorListener.onSuccess();
                        } else {
                            errorListener.onError(null);
                        }
                    }
                } else {
                    // Reset path. Preview mode reports the return of apply(false); otherwise the
                    // ThemeTask is only submitted, and success is reported without waiting for it.
                    if (colorConfigRepository.preview) {
                        applyDefault = EmojiCompatResult.getInstance(context).apply(false);
                    } else {
                        EmojiCompatResult instance = EmojiCompatResult.getInstance(context);
                        ((ExecutorService) instance.executor).submit(new ThemeTask(instance, false, 5));
                        applyDefault = true;
                    }
                    if (applyDefault) {
                        errorListener.onSuccess();
                    } else {
                        errorListener.onError(null);
                    }
                }
                return;
            }
            case 1: {
                ColorOptionsModel colorOptionsModel = (ColorOptionsModel) target;
                ColorSelection colorSelection = (ColorSelection) firstArg;
                ColorSelection otherSelection = (ColorSelection) secondArg;
                ArrayList options = colorOptionsModel.options;
                // This controller becomes the listener of the queued case-0 write, since that case
                // reads its secondArg as the ErrorListener.
                PreviewController controller = new PreviewController(colorOptionsModel, colorSelection, otherSelection, 5);
                options.size();
                // Apply at most once every 500 ms.
                if (SystemClock.elapsedRealtime() - colorOptionsModel.lastApplyTime >= 500L) {
                    // The stamp is taken before the submit, so the window counts from queuing and
                    // not from completion. For example, after an apply at 10,000 ms a call at
                    // 10,300 ms is dropped without reaching the listener, while one at 10,500 ms
                    // passes.
                    colorOptionsModel.lastApplyTime = SystemClock.elapsedRealtime();
                    ColorConfigRepository repository = colorOptionsModel.repository;
                    ColorConfigRepository.executor.submit(new DispatchRunnable2(repository, options, controller, 0));
                }
                return;
            }
            case 2: {
                ColorOptionsHolder colorOptionsHolder = (ColorOptionsHolder) target;
                ColorSelection colorSelection = (ColorSelection) firstArg;
                ColorSelection otherSelection = (ColorSelection) secondArg;
                ColorOptionsModel colorOptionsModel = colorOptionsHolder.model;
                ArrayList options = colorOptionsModel.options;
                // Same throttle as case 1, but through holder.model. When that is the same model,
                // calls from both cases share one lastApplyTime and so hold each other back.
                PreviewController controller = new PreviewController(colorOptionsHolder, colorSelection, otherSelection, 4);
                options.size();
                // Apply at most once every 500 ms.
                if (SystemClock.elapsedRealtime() - colorOptionsModel.lastApplyTime >= 500L) {
                    colorOptionsModel.lastApplyTime = SystemClock.elapsedRealtime();
                    ColorConfigRepository repository = colorOptionsModel.repository;
                    ColorConfigRepository.executor.submit(new DispatchRunnable2(repository, options, controller, 0));
                }
                return;
            }
            case 3: {
                BitmapReceiver bitmapReceiver = (BitmapReceiver) target;
                Bitmap bitmap = (Bitmap) firstArg;
                Rect rect = (Rect) secondArg;
                // Copies only the rect's region. For example, rect (10, 20, 110, 70) yields a 100
                // by 50 bitmap. Bitmap.createBitmap throws if the region leaves the source or has
                // zero width or height.
                BitmapHelper.deliver(bitmapReceiver, Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height()));
                return;
            }
            case 4: {
                FolderSuperConfigActivity.CfgItem cfgItem = (FolderSuperConfigActivity.CfgItem) target;
                FolderSuperConfigActivity folderSuperConfigActivity = (FolderSuperConfigActivity) firstArg;
                File file = (File) secondArg;
                SuperFolderBgItem superFolderBgItem = ((FolderSuperConfigActivity.BgItem) cfgItem).getSuperFolderBgItem();
                // The item's background object becomes the activity's, and the path is then set
                // through getFolderBgItem. This happens before the layout update, so the layout is
                // asked to refresh after the path is in place.
                folderSuperConfigActivity.setFolderBgItem(superFolderBgItem);
                SuperFolderBgItem folderBgItem = folderSuperConfigActivity.getFolderBgItem();
                String absolutePath = file.getAbsolutePath();
                folderBgItem.setFilePath(absolutePath);
                folderSuperConfigActivity.getFolderSuperLayout().updateBgFilePath(superFolderBgItem);
                return;
            }
            case 5: {
                IconPackApplier iconPackApplier = (IconPackApplier) target;
                ArrayList list2 = (ArrayList) firstArg;
                ErrorListener errorListener2 = (ErrorListener) secondArg;
                Gson gson = iconPackApplier.gson;
                Handler handler = iconPackApplier.handler;
                SharedPreferences sharedPreferences = iconPackApplier.prefs;
                Context context2 = iconPackApplier.context;
                try {
                    // Only the first option is used. An empty list throws here, and the catch
                    // below posts that error to the listener.
                    IconPackOption iconPackOption = (IconPackOption) list2.get(0);
                    // A ListItem means "no pack": the in-memory selection, the preference key and
                    // the selection file are cleared for the current mode. commit() writes
                    // synchronously, and errors from deleting the file are ignored.
                    if (iconPackOption instanceof ListItem) {
                        if (iconPackApplier.preview) {
                            iconPackApplier.selectedPreviewPack = null;
                            sharedPreferences.edit().remove("selected_icon_pack_preview").commit();
                            File file = PrefUtils.Companion.getFile(context2, "color_iconPack_select_preview");
                            try {
                                file.delete();
                            } catch (Throwable ignored) {
                            }
                            applyDefault = EmojiCompatResult.getInstance(context2).apply(false);
                        } else {
                            iconPackApplier.selectedPack = null;
                            sharedPreferences.edit().remove("selected_icon_pack").commit();
                            File file = PrefUtils.Companion.getFile(context2, "color_iconPack_select");
                            try {
                                file.delete();
                            } catch (Throwable ignored) {
                            }
                            EmojiCompatResult instance = EmojiCompatResult.getInstance(context2);
                            ((ExecutorService) instance.executor).submit(new ThemeTask(instance, false, 5));
                            applyDefault = true;
                        }
                        // The result reaches the listener 500 ms later through the handler,
                        // whichever mode produced it.
                        handler.postDelayed(new ThemeTask(applyDefault, errorListener2), 500L);
                        return;
                    } else {
                        // apply(true) is started before the new pack is stored, and its result is
                        // not checked on this path.
                        if (iconPackApplier.preview) {
                            EmojiCompatResult.getInstance(context2).apply(true);
                        } else {
                            EmojiCompatResult instance = EmojiCompatResult.getInstance(context2);
                            ((ExecutorService) instance.executor).submit(new ThemeTask(instance, true, 5));
                        }
                        if (iconPackApplier.preview) {
                            iconPackApplier.selectedPreviewPack = iconPackOption.packData;
                            // Preview mode writes the file first and then the preference, both
                            // holding the same Gson JSON of the pack.
                            String packJson = gson.toJson(iconPackApplier.selectedPreviewPack);
                            FileUtils.write(PrefUtils.Companion.getFile(context2, "color_iconPack_select_preview"), packJson);
                            sharedPreferences.edit().putString("selected_icon_pack_preview", packJson).commit();
                        } else {
                            iconPackApplier.selectedPack = iconPackOption.packData;
                            String packJson = gson.toJson(iconPackApplier.selectedPack);
                            String icon_shape = iconPackApplier.selectedPack.getIcon_shape();
                            // A null or empty shape from the pack falls back to "squircle" before
                            // it is saved.
                            if (TextUtils.isEmpty(icon_shape)) {
                                icon_shape = "squircle";
                            }
                            ListUtils.setIconShape(context2, icon_shape);
                            sharedPreferences.edit().putString("selected_icon_pack", packJson).commit();
                            FileUtils.write(PrefUtils.Companion.getFile(context2, "color_iconPack_select"), packJson);
                        }
                    }
                    // Success is posted with the same 500 ms delay as the reset path.
                    handler.postDelayed(new PostRunnable(16, errorListener2), 500L);
                    return;
                } catch (Exception e) {
                    Log.e("IconPackManager", "Error applying icon pack option", e);
                    // Unlike success, the error is posted at once with no delay.
                    handler.post(new DispatchRunnable(17, errorListener2, e));
                    return;
                }
            }
            case 6: {
                IconPackLoader iconPackLoader = (IconPackLoader) target;
                ArrayList options = (ArrayList) firstArg;
                ArrayList nodes = (ArrayList) secondArg;
                ArrayList packs = iconPackLoader.packs;
                // Four built-in entries always come first, then one per node in node order. Each
                // node's resources object is cast to IconPack2Option and given the node's preview
                // URL and name.
                options.add(new IconPack2Option("Default", "", "", R.drawable.icon_pack_default));
                options.add(new IconPack2Option("Cube 3d", "", "", R.drawable.icon_pack_cube_3d));
                options.add(new IconPack2Option("Cube 3d 2", "", "", R.drawable.icon_pack_cube_3d_2));
                options.add(new IconPack2Option("Default furry", "", "", R.drawable.icon_pack_default_furry));
                for (int index = 0; index < nodes.size(); index++) {
                    NodeBean nodeBean = (NodeBean) nodes.get(index);
                    IconPack2Option iconPack2Option = (IconPack2Option) nodeBean.getResources();
                    iconPack2Option.preview_url = nodeBean.getPreview();
                    iconPack2Option.name = nodeBean.getName();
                    options.add(iconPack2Option);
                }
                // The adapter list is replaced, not appended to, before it is notified.
                packs.clear();
                packs.addAll(options);
                iconPackLoader.adapter.notifyDataSetChanged();
                // One indicator dot per page of 8 packs.
                int pageCount = packs.size() / 8;
                // Rounds up. For example, 4 built-ins plus 13 nodes make 17 packs: 17 / 8 = 2 with
                // remainder 1, so 3 dots; 16 packs give exactly 2.
                if (packs.size() % 8 > 0) {
                    pageCount++;
                }
                LinearLayout linearLayout = (LinearLayout) iconPackLoader.rootView.findViewById(R.id.icon_btns);
                int dotWidth = (int) iconPackLoader.context.getResources().getDimension(R.dimen.icon_pack_dot_width);
                int dotHeight = (int) iconPackLoader.context.getResources().getDimension(R.dimen.icon_pack_dot_height);
                // Old dots are removed first, so a repeated load does not add to them.
                linearLayout.removeAllViews();
                for (int page = 0; page < pageCount; page++) {
                    ImageView imageView = new ImageView(iconPackLoader.context);
                    linearLayout.addView(imageView, new ViewGroup.LayoutParams(dotWidth, dotHeight));
                    imageView.setImageResource(R.drawable.icon_pack_dot);
                    imageView.setImageTintList(ColorStateList.valueOf(iconPackLoader.context.getResources().getColor(R.color.icon_pack_dot_tint)));
                }
                return;
            }
            case 7: {
                UploadDataSink uploadDataSink = (UploadDataSink) target;
                String methodName = (String) firstArg;
                UploadRunnable uploadRunnable = (UploadRunnable) secondArg;
                // The trace section names the calling method. It is ended on both the normal and
                // the throwing path.
                TraceLogger.beginSection("Cronet JavaUploadDataSinkBase#executeOnUploadExecutor " + methodName + " running callback");
                try {
                    CronetRequest cronetRequest = ((CronetUploadSink) uploadDataSink).request;
                    try {
                        // An exception from the upload callback does not propagate. It fails the
                        // request with UploadCallbackException instead.
                        uploadRunnable.run();
                    } catch (Throwable e) {
                        cronetRequest.failWithException(new UploadCallbackException("Exception received from UploadDataProvider", e));
                    }
                } catch (Throwable e) {
                    // Reached only if the cast or failWithException throws. A failure in
                    // endSection is attached as suppressed so the first error is the one rethrown.
                    try {
                        Trace.endSection();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
                Trace.endSection();
                return;
            }
            case 8: {
                DeferredDispatch deferredDispatch = (DeferredDispatch) target;
                UrlResponseInfo urlResponseInfo = (UrlResponseInfo) firstArg;
                CronetException cronetException = (CronetException) secondArg;
                CronetRequest cronetRequest = deferredDispatch.request;
                try {
                    // An exception from the user's onFailed is reported rather than thrown, so
                    // finish and the count decrement below still run.
                    deferredDispatch.userCallback.onFailed(cronetRequest, urlResponseInfo, cronetException);
                } catch (Exception e) {
                    CronetRequest.reportCallbackException(cronetRequest, "onFailed", e);
                }
                deferredDispatch.finish();
                // The engine's active request count drops by one for each run of this case, after
                // finish.
                cronetRequest.engine.activeRequestCount.decrementAndGet();
                return;
            }
            case 9: {
                Launcher launcher = (Launcher) target;
                Launcher context = (Launcher) firstArg;
                WallpaperCallback wallpaperCallback = (WallpaperCallback) secondArg;
                // Reads launchers.json, an object mapping each key to an array of package names.
                // Any read or parse failure is swallowed, keeping the beans built before it.
                ArrayList launcherBeans = new ArrayList();
                try {
                    AssetManager assets = context.getAssets();
                    InputStream open = assets.open("launchers.json");
                    String json;
                    try {
                        // On a read error the stream is closed with that error as context and the
                        // error is rethrown, to be swallowed by the outer catch.
                        json = StreamUtils.readAll(new BufferedReader(new InputStreamReader(open, "UTF-8")));
                    } catch (Throwable readError) {
                        try {
                            throw readError;
                        } catch (Throwable rethrown) {
                            try {
                                CloseableHelper.closeFinally(open, readError);
                            } catch (Throwable ignored) {
                            }
                            throw rethrown;
                        }
                    }
                    CloseableHelper.closeFinally(open, null);
                    JSONObject jSONObject = new JSONObject(json);
                    Iterator<String> keys = jSONObject.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        JSONArray optJSONArray = jSONObject.optJSONArray(key);
                        LauncherBean launcherBean = new LauncherBean(Objects.requireNonNull(key), new ArrayList());
                        if (optJSONArray != null) {
                            int length = optJSONArray.length();
                            for (int index = 0; index < length; index++) {
                                launcherBean.getPkgs().add(optJSONArray.optString(index));
                            }
                        }
                        launcherBeans.add(launcherBean);
                    }
                } catch (Throwable ignored) {
                }
                // For each listed package, only the first drawer app with that package name is
                // added. For example, a package with two drawer activities adds one shortcut, and
                // a package with none adds nothing.
                int beanIndex = 0;
                while (beanIndex < launcherBeans.size()) {
                    LauncherBean launcherBean = (LauncherBean) launcherBeans.get(beanIndex);
                    Iterator<String> pkgs = launcherBean.getPkgs().iterator();
                    while (pkgs.hasNext()) {
                        String pkg = pkgs.next();
                        ArrayList drawerApps = launcher.mDrawerShowApps;
                        Iterator apps = drawerApps.iterator();
                        while (apps.hasNext()) {
                            AppInfo appInfo = (AppInfo) apps.next();
                            if (TextUtils.equals(pkg, appInfo.componentName.getPackageName())) {
                                launcherBean.getApps().add(new ShortcutInfo(appInfo));
                                break;
                            }
                        }
                    }
                    beanIndex++;
                }
                Workspace workspace = launcher.mWorkspace;
                // Results go to the UI thread only when a workspace exists; otherwise the work is
                // dropped.
                if (workspace != null) {
                    launcher.runOnUiThread(new LauncherRunnable(launcher, workspace, launcherBeans, context, wallpaperCallback, 1));
                    return;
                }
                return;
            }
            case 10: {
                AtomicBoolean atomicBoolean = (AtomicBoolean) target;
                ResultHandler resultHandler = (ResultHandler) firstArg;
                ThrowingAction throwingAction = (ThrowingAction) secondArg;
                // A set flag skips the action, and neither callback is called. On success the
                // handler gets null; any Throwable, Errors included, goes to onError.
                if (!atomicBoolean.get()) {
                    try {
                        throwingAction.invoke();
                        resultHandler.onSuccess(null);
                        return;
                    } catch (Throwable e) {
                        resultHandler.onError(e);
                        return;
                    }
                }
                return;
            }
            case 11:
                LiuDigtalClock.onWeatherResult((WeatherData[]) target, (String) firstArg, (WeatherQuery) secondArg);
                return;
            case 12: {
                WeatherResultTask weatherResultTask = (WeatherResultTask) target;
                WeatherData weatherData = (WeatherData) firstArg;
                WeatherQuery weatherQuery = (WeatherQuery) secondArg;
                // Exceptions from delivering the result are swallowed without logging.
                try {
                    weatherResultTask.notifyResult(weatherData, weatherQuery);
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            case 13: {
                PathThemeStyleHelper pathThemeStyleHelper = (PathThemeStyleHelper) target;
                AssetManager assetManager = (AssetManager) firstArg;
                String themeName = (String) secondArg;
                ArrayList layers = pathThemeStyleHelper.layers;
                BackgroundDrawableHolder backgroundDrawableHolder = pathThemeStyleHelper.holder;
                try {
                    // The layered path runs only when the first background asset exists and there
                    // is at least one layer. Otherwise control falls through to the fallback
                    // drawable.
                    if (pathThemeStyleHelper.findAsset(assetManager, "love/" + themeName + "/pathBackground_1.png") != null) {
                        if (!layers.isEmpty()) {
                            RandomBackgroundPicker pathThemeRandomProvider = RandomBackgroundPicker.getInstance();
                            List drawables = (List) ((BackgroundDrawableHolder) pathThemeRandomProvider.drawables).getValue();
                            // nextInt(n) gives a value from 0 to n-1 into the picker's shared
                            // index. With a null or empty list the index keeps its old value.
                            if (drawables != null && !drawables.isEmpty()) {
                                int nextInt = ((Random) pathThemeRandomProvider.random).nextInt(drawables.size());
                                ((AtomicInteger) pathThemeRandomProvider.index).set(nextInt);
                                drawables.size();
                            }
                            HashMap hashMap = new HashMap();
                            Iterator it = layers.iterator();
                            while (it.hasNext()) {
                                // Every layer name starts mapped to -1 before loadBackground is
                                // called.
                                hashMap.put((String) it.next(), -1);
                            }
                            BitmapDrawable loadBackground = pathThemeStyleHelper.loadBackground(assetManager, themeName, hashMap);
                            // A null result leaves the holder as it was; the fallback is not
                            // applied here.
                            if (loadBackground != null) {
                                backgroundDrawableHolder.setDrawable(loadBackground);
                                return;
                            }
                            return;
                        }
                    }
                    BitmapDrawable fallback = pathThemeStyleHelper.fallbackDrawable;
                    if (fallback != null) {
                        backgroundDrawableHolder.setDrawable(fallback);
                    }
                } catch (Exception e) {
                    Log.e("PathThemeStyleHelper", "Failed to load layered background", e);
                    BitmapDrawable fallback = pathThemeStyleHelper.fallbackDrawable;
                    if (fallback != null) {
                        backgroundDrawableHolder.setDrawable(fallback);
                    }
                }
                return;
            }
            case 14: {
                TouchListenerTask touchListenerTask = (TouchListenerTask) target;
                WeatherData weatherData = (WeatherData) firstArg;
                WeatherQuery weatherQuery = (WeatherQuery) secondArg;
                // Like the other weather cases, a failure in the handler is swallowed silently.
                try {
                    touchListenerTask.handleResult(weatherData, weatherQuery);
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            case 15: {
                SidebarLayoutCustom sidebarLayoutCustom = (SidebarLayoutCustom) target;
                WeatherData weatherData = (WeatherData) firstArg;
                WeatherQuery weatherQuery = (WeatherQuery) secondArg;
                try {
                    // The presenter is reached through the layout's field, so an exception there,
                    // including from a null presenter, is swallowed.
                    sidebarLayoutCustom.presenter.showWeather(weatherData, weatherQuery);
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            // Reached by any taskType outside 0 to 15, so those values must carry an
            // AdEventReporter, a HashMap and a Context.
            default:
                ((dramerex.AdEventReporter) target).report((HashMap) firstArg, (Context) secondArg);
                return;
        }
    }
}
