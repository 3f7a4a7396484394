/*
 * Multipurpose adapter that implements many unrelated listener and helper interfaces at once. Each
 * instance carries an int kind and an Object payload, and every callback casts the payload to the
 * type it needs and works on it. The constructors fix that pairing: the typed ones set kinds 5, 12
 * and 22 with a WallpaperManager, a RemoteServiceClient or a ProtoOutput, and the int constructor
 * builds a payload from the kind. A few callbacks also switch on kind. Two lazily created shared
 * instances live in static fields, each guarded by its own lock.
 */
package unnamed;

import android.animation.Animator;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.media.AudioAttributesImpl;
import androidx.media.AudioAttributesImplApi21;

import com.android.billingclient.api.SkuDetails;
import com.android.customization.model.color.ColorCustomOption;
import com.android.customization.model.color.ColorOption;
import com.android.customization.model.color.ColorOptionsModel;
import com.android.customization.model.color.ColorPickHueView;
import com.android.customization.model.color.ColorPickSatView;
import com.android.customization.model.color.ColorSelectedListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.iconlib.edit.studio.bean.Background;
import com.liveeffectlib.rgbLight.BreathLightSettingActivity;
import com.model.creative.launcher.Launcher;

import java.util.Objects;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import settings.ControlCenterControlsSetting;

public class TypedWrapper implements ColorPickListener, ConnectionCallback, ResultCallback, PurchasesListener, InsetsListener, ColorOptionsCallback, SkuResultListener, TypefaceCallback, TransitionHandler, TransitionProvider, ThumbnailQuery, ColorSelectionListener, ItemTouchCallback, ProductDetailsListener, SuccessListener, DataCallback, RewardListener, ErrorListener {
    /**
     * Selects behaviour in the int constructor and in onError (26), onSkuDetailsResponse (14) and
     * onSuccess (28). The typed constructors set 5, 12 and 22, and wrapWithFlags creates kind 17.
     */
    public final int kind;
    /**
     * A callback called on an instance whose payload is of another type fails with
     * ClassCastException at the first cast. A null payload fails with NullPointerException at the
     * first member access.
     */
    public Object payload;

    public TypedWrapper(int kind) {
        this.kind = kind;
        // Kind 2 builds a composite protobuf info factory, kind 6 a node provider chosen by API
        // level, and kind 10 an AudioAttributes.Builder for buildAudioAttributes. Every other kind
        // gets an empty HashMap.
        switch (kind) {
            case 2 -> {
                ProtoInfoFactory descriptorFactory;
                try {
                    // The descriptor-based factory is looked up by reflection. If the class is
                    // absent or the call fails, emptyRequestHelper is used instead, so the array
                    // below always holds two entries.
                    descriptorFactory = (ProtoInfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance", new Class[0]).invoke(null, new Object[0]);
                } catch (Exception ignore) {
                    descriptorFactory = emptyRequestHelper;
                }
                // generatedFactory is placed first, and the descriptor factory or its fallback
                // second.
                ProtoInfoFactory[] factories = new ProtoInfoFactory[]{StaticInfoFactory.generatedFactory, descriptorFactory};
                CompositeInfoFactory composite = new CompositeInfoFactory();
                composite.factories = factories;

                this.payload = composite;
            }
            case 6 -> {
                // VERSION_CODES.O is API level 26; older levels get the compat provider, and both
                // are given this wrapper.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    this.payload = new NodeProviderApi26(this);
                } else {
                    this.payload = new NodeProviderCompat(this);
                }
            }
            case 10 -> {
                this.payload = new AudioAttributes.Builder();
            }
            default -> {
                this.payload = new HashMap();
            }
        }
    }

    /**
     * Leaves payload null; emptyWrapper (kind 3) and the instance from getDefault (kind 0) are
     * built this way.
     */
    public TypedWrapper(int kind, boolean semaphore) {
        this.kind = kind;
    }

    /**
     * Only the third argument is kept, as payload. wrapWithFlags uses this constructor with kind
     * 17 and a TransitionHandler, which setBitmapDrawable later delegates to.
     */
    public TypedWrapper(int kind, Object key, Object firstNotificationCallback) {
        this.kind = kind;
        this.payload = firstNotificationCallback;
    }

    public TypedWrapper(RemoteServiceClient client) {
        this.kind = 12;
        // A null client fails here at construction instead of later in onConnectFailed.
        Objects.requireNonNull(client);
        this.payload = client;
    }

    public TypedWrapper(Context context) {
        this.kind = 5;
        // Storing the application context's WallpaperManager keeps the wrapper from holding an
        // activity or other short-lived context. setWallpaperStream writes through it.
        this.payload = WallpaperManager.getInstance(context.getApplicationContext());
    }

    public TypedWrapper(ProtoOutput output) {
        this.kind = 22;
        ProtoChecks.checkNotNull(output, "output");
        this.payload = output;
        // Links the output back to this wrapper. writeMessage hands out.wrapper to the schema, and
        // that field is therefore this object.
        output.wrapper = this;
    }

    public TypedWrapper(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public static final RootTelemetryConfiguration emptyTelemetryConfig = new RootTelemetryConfiguration(0, 0, 0, false, false);

    public static final EmptyAdapter emptyTypeAdapter = new EmptyAdapter(1);

    public static final StaticInfoFactory emptyRequestHelper = new StaticInfoFactory(1);

    public static final TypedWrapper emptyWrapper = new TypedWrapper(3, false);

    /**
     * Single-column projection for queryVideoThumbnail, so only the file path column of each
     * thumbnail row is returned.
     */
    public static final String[] dataProjection = new String[]{"_data"};

    /**
     * Guards contextInstance in getSharedInstance; defaultInstance is guarded by the class monitor
     * instead.
     */
    public static final Object instanceLock = new Object();

    public static TypedWrapper contextInstance;
    
    public static TypedWrapper defaultInstance;

    /**
     * Lazily creates a payload-less kind 0 instance under the class lock, so concurrent first
     * calls still share one object.
     */
    public static TypedWrapper getDefault() {
        synchronized (TypedWrapper.class) {
            if (defaultInstance == null) {
                defaultInstance = new TypedWrapper(0, false);
            }

            return defaultInstance;
        }
    }

    /**
     * Only the first call's context matters: its application context builds the instance, and
     * later contexts are ignored. When BuildChecks.isNewApi() is true, the WallpaperHelperCompat
     * subtype is created instead.
     */
    public static TypedWrapper getSharedInstance(Context context) {
        synchronized (instanceLock) {
            if (contextInstance == null) {
                if (BuildChecks.isNewApi()) {
                    contextInstance = new WallpaperHelperCompat(context.getApplicationContext());
                } else {
                    contextInstance = new TypedWrapper(context.getApplicationContext());
                }
            }

            return contextInstance;
        }
    }

    /**
     * Shows the picked colour in the slot's preview and writes it into the holder's colour array
     * at the slot index. When the owner's preview has a breath light, it is passed the whole
     * array. The array is changed in place, so the new colour is kept even when there is no breath
     * light.
     */
    @Override
    public void applyColor(int color) {
        ColorSlotHolder view = (ColorSlotHolder) this.payload;
        ((ImageView) view.preview).setImageDrawable(new ColorDrawable(color));
        int[] colors = (int[]) view.colors;
        colors[view.index] = color;
        BreathLightSettingActivity fragment = (BreathLightSettingActivity) view.owner;
        if (fragment.lightPreview.getBreathLight() != null) {
            fragment.lightPreview.getBreathLight().setColors(colors);
        }
    }

    @Override
    public void onConnectFailed(ConnectionResult result) {
        // A result with error code 0 counts as success and requests the remote service. On any other
        // result without a failure listener, the result is dropped.
        boolean success = result.getErrorCode() == 0;
        RemoteServiceClient client = (RemoteServiceClient) this.payload;

        if (success) {
            client.getRemoteService(null, client.getScopes());
        } else if (client.getConnectionFailedListener() != null) {
            client.getConnectionFailedListener().onConnectionFailed(result);
        }
    }

    @Override
    public void onLauncherData(Object data) {
        List list = (List) data;
        Launcher launcher = (Launcher) this.payload;
        LauncherIconCache iconCache = (LauncherIconCache) (LauncherRegistry.instances.get(launcher));
    }

    /**
     * Each call builds a fresh AudioAttributes from the kind 10 builder, so settings put on the
     * builder earlier carry over into every later result.
     */
    public AudioAttributesImpl buildAudioAttributes() {
        return new AudioAttributesImplApi21(((AudioAttributes.Builder) this.payload).build(), 0);
    }

    public AccessibilityItem resolveItem(int index) {
        return null;
    }

    public AccessibilityItem getItemAt(int index) {
        return null;
    }

    @Override
    public void applyPurchases(BillingOutcome billingResult, List purchases) {
        // Forwards the billing result and the purchases to the BillingHolder held as the
        // ActionTask's target.
        BillingHolder.onPurchasesUpdated((BillingHolder) ((ActionTask) this.payload).target, billingResult, purchases);
    }

    @Override
    public InsetsCompat applyBottomInsets(View v, InsetsCompat insets, InitialPadding initialPadding) {
        BottomAppBar bar = (BottomAppBar) this.payload;
        // The padding flags decide which insets are recorded. Only a change in the left or right
        // inset triggers the relayout below.
        if (bar.paddingBottomSystemWindowInsets) {
            bar.bottomInset = insets.getBottomInset();
        }

        boolean needsCradleVerticalOffsetUpdate = false;
        if (bar.paddingLeftSystemWindowInsets) {
            // Compared before the field is overwritten, so the flag is true only when the new left
            // inset differs from the stored one.
            needsCradleVerticalOffsetUpdate = bar.leftInset != insets.getLeftInset();
            bar.leftInset = insets.getLeftInset();
        }
        boolean needsCradleHorizontalOffsetUpdate = false;
        if (bar.paddingRightSystemWindowInsets) {
            needsCradleHorizontalOffsetUpdate = bar.rightInset != insets.getRightInset();
            bar.rightInset = insets.getRightInset();
        }
        // The running mode and menu animators are cancelled first, so they do not keep animating
        // from the old positions after setCutoutStateAndTranslateFab() and setActionMenuViewPosition()
        // recompute the bar.
        if (needsCradleVerticalOffsetUpdate || needsCradleHorizontalOffsetUpdate) {
            // Stop running animations before the bar is laid out again
            Animator modeAnimator = bar.modeAnimator;
            if (modeAnimator != null) {
                modeAnimator.cancel();
            }
            Animator animator = bar.menuAnimator;
            if (animator != null) {
                animator.cancel();
            }
            bar.setCutoutStateAndTranslateFab();
            bar.setActionMenuViewPosition();
        }

        // The insets are returned as received, without consuming any.
        return insets;
    }

    @Override
    public void updateColorOptions(List colors) {
        // Options are sorted into wallpaper, simple and custom lists; an option of any other type
        // is dropped.
        ArrayList wallpaperColors = new ArrayList();
        ArrayList simpleColors= new ArrayList();
        ArrayList customColors = new ArrayList();
        ColorOptionsModel model = (ColorOptionsModel) this.payload;
        ArrayList activeOptions = model.activeOptions;
        HashMap colorSectionTitles = model.sectionOptions;
        DefaultColorOption nonModifiableColorOption = model.placeholderOption;
        boolean hueSlider = model.useHueSlider;
        Context context = model.context;
        // The placeholder option goes to index 0 of the wallpaper list, unless
        // R.bool.color_option_placeholder_custom is true or the hue slider is used. In those cases
        // it goes to index 0 of the custom list.
        if (!context.getResources().getBoolean(R.bool.color_option_placeholder_custom) && !hueSlider) {
            wallpaperColors.add(0, nonModifiableColorOption);
        } else {
            customColors.add(0, nonModifiableColorOption);
        }

        HashMap customColorToSectionName = new HashMap();
        // HashMap keeps no order, so sectionOrder records tags in the order first seen. It also
        // serves as the test for whether a section already exists.
        ArrayList sectionOrder = new ArrayList();
        Iterator iter = colors.iterator();

        while(iter.hasNext()) {
            ColorOption baseOption = (ColorOption)iter.next();
            if (baseOption instanceof WallpaperColorOption) {
                wallpaperColors.add(baseOption);
            } else if (baseOption instanceof SimpleColorOption) {
                simpleColors.add(baseOption);
            } else if (baseOption instanceof ColorCustomOption) {
                customColors.add(baseOption);
                if (hueSlider) {
                    String sectionName = ((ColorCustomOption)baseOption).getTag();
                    if (sectionOrder.contains(sectionName)) {
                        ((ArrayList)customColorToSectionName.get(sectionName)).add(baseOption);
                    } else {
                        ArrayList sectionOptions = new ArrayList();
                        customColorToSectionName.put(sectionName, sectionOptions);
                        sectionOptions.add(baseOption);
                        sectionOrder.add(sectionName);
                    }
                }
            }
        }

        if (hueSlider) {
            // Section names and their indexes are appended to the model's lists in first-seen
            // order. Example: tags A, B, A give section A at 0 and section B at 1.
            for(int i = 0; i < sectionOrder.size(); ++i) {
                model.sectionNames.add((String)sectionOrder.get(i));
                model.sectionIndexes.add(i);
            }

            // The placeholder is then added at the front of the first section. This needs at least
            // one custom option when the hue slider is on; otherwise sectionOrder.get(0) throws
            // IndexOutOfBoundsException.
            colorSectionTitles.putAll(customColorToSectionName);

            ((ArrayList)colorSectionTitles.get(sectionOrder.get(0))).add(0, nonModifiableColorOption);
        }

        model.wallpaperOptions = wallpaperColors;
        model.simpleOptions = simpleColors;
        model.customOptions = customColors;
        // The model's active list is cleared and refilled in place rather than replaced, so
        // anything holding that list sees the new selection.
        activeOptions.clear();
        ArrayList wallpaperList = model.wallpaperOptions;
        ArrayList simpleList = model.simpleOptions;
        ArrayList customList = model.customOptions;
        ColorConfigRepository repository = model.colorRepository;
        ArrayList activeColors = new ArrayList();
        int visibleColors = AppUtils.getDefaultColorCount(context);
        SharedPreferences colorPref = context.getSharedPreferences("wallpaper", Context.MODE_PRIVATE);
        // The flag defaults to true and is committed as false on its first read. The preselection
        // below therefore runs only on the first call after the preferences are created.
        boolean firstSet = colorPref.getBoolean("first_set_color_section", true);
        if (firstSet) {
            colorPref.edit().putBoolean("first_set_color_section", false).commit();
        }

        // First-run preselection joins the wallpaper and simple options, drops element 0 and takes
        // up to visibleColors options. Element 0 is the placeholder when it was put at the front
        // of the wallpaper list. Example: with 4 visible colours, wallpaper [P, W1, W2] and simple
        // [S1, S2, S3] give W1, W2, S1, S2.
        if (firstSet && !context.getResources().getBoolean(R.bool.color_option_placeholder_custom) && !context.getResources().getBoolean(R.bool.color_option_custom_first)) {
            ArrayList displayedActiveColors = new ArrayList(wallpaperList);
            displayedActiveColors.addAll(simpleList);
            displayedActiveColors.remove(0);

            for(int i = 0; i < visibleColors && i < displayedActiveColors.size(); ++i) {
                activeColors.add((ColorOption)displayedActiveColors.get(i));
            }
        }

        ColorOption option;
        // Options the repository reports as active are then added in wallpaper, simple, custom
        // order, after any preselected ones.
        for(Iterator i = wallpaperList.iterator(); i.hasNext(); option = null) {
            option = (ColorOption)i.next();
            if (option.isActive(repository)) {
                activeColors.add(option);
            }
        }

        for(Iterator i = simpleList.iterator(); i.hasNext(); option = null) {
            option = (ColorOption)i.next();
            if (option.isActive(repository)) {
                activeColors.add(option);
            }
        }

        for(Iterator i = customList.iterator(); i.hasNext(); option = null) {
            option = (ColorOption)i.next();
            if (option.isActive(repository)) {
                activeColors.add(option);
            }
        }

        // With nothing active, one fallback is chosen. Each branch tests the same condition that
        // placed the placeholder at index 0 of the wallpaper or custom list, so the pick is the
        // placeholder.
        if (ListUtils.isEmpty(activeColors)) {
            if (!context.getResources().getBoolean(R.bool.color_option_placeholder_custom) && !hueSlider) {
                ColorOption defaultOption;
                if (wallpaperList.isEmpty()) {
                    defaultOption = (ColorOption)simpleList.get(0);
                } else {
                    defaultOption = (ColorOption)wallpaperList.get(0);
                }

                activeColors.add(defaultOption);
            } else {
                activeColors.add((ColorOption)customList.get(0));
            }
        }

        activeOptions.addAll(activeColors);
        // The follow-up task, built with kind 7 and this wrapper, is posted to the model's
        // handler, so it runs after all lists are set.
        PostTask postCall = new PostTask(7, this);
        model.handler.post(postCall);
    }

    @Override
    public void applyTypeface(Typeface font) {
        FontController holder = (FontController) this.payload;
        // A refresh is requested only when updateTypeface reports that the typeface took effect.
        if (holder.updateTypeface(font)) {
            holder.requestRefresh(false);
        }

    }

    @Override
    public Cursor queryVideoThumbnail(Uri videoUri) {
        // The video id is the URI's last path segment, and kind = 1 is
        // MediaStore.Video.Thumbnails.MINI_KIND. The caller owns the returned cursor and must
        // close it, and it may get null from the resolver.
        String videoId = videoUri.getLastPathSegment();
        String[] selectionArgs = new String[] {videoId};
        return ((ContentResolver) payload).query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                dataProjection, "kind = 1 AND video_id = ?", selectionArgs, null);
    }

    @Override
    public TransitionHandler wrapWithFlags(int flags, boolean delay) {
        MultiTypeHolder mTypeHolder = (MultiTypeHolder) this.payload;
        // The handler obtained for these flags is wrapped in a new kind 17 wrapper.
        // setBitmapDrawable on the result then turns a Bitmap into a BitmapDrawable before
        // delegating to that handler.
        TransitionHandler holder = mTypeHolder.obtainHolder(flags, delay);

        return new TypedWrapper(17, this, holder);
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View v, InsetsCompat insets) {
        CollapsingToolbarLayout wrapper = (CollapsingToolbarLayout) this.payload;
        // Insets are recorded only when the layout fits system windows, otherwise null is stored.
        // Objects.equals handles the null case, and a relayout happens only when the stored value
        // changes. The returned insets have their system insets consumed.
        InsetsCompat collapsingToolbarInsets = wrapper.getFitsSystemWindows() ? insets : null;
        if (!Objects.equals(wrapper.lastInsets, collapsingToolbarInsets)) {
            wrapper.lastInsets = collapsingToolbarInsets;
            wrapper.requestLayout();
        }

        return insets.impl.consumeSystemInsets();
    }


    @Override
    public void onColorSelected(int color) {
        // The colour is converted to HSV. The hue view is given only the saturation and the
        // saturation view the full triple. Both views are then redrawn, and the listener, if set,
        // is told last.
        float[] newTargetHueAndSat = new float[]{0.0F, 0.0F, 0.0F};
        Color.colorToHSV(color, newTargetHueAndSat);
        ColorPickerController holder = (ColorPickerController) this.payload;

        ColorPickHueView colorHubView = holder.hueView;
        if (colorHubView == null) {
            // A null view goes through throwUninitialized, and the throw null after it ends the
            // method either way.
            LateInitChecks.throwUninitialized("colorHubView");
            throw null;
        } else {
            colorHubView.setSat(newTargetHueAndSat[1]);
            ColorPickSatView colorSatView = holder.satView;
            if (colorSatView == null) {
                LateInitChecks.throwUninitialized("colorSatView");
                throw null;
            } else {
                colorSatView.setHsv(newTargetHueAndSat);
                colorHubView = holder.hueView;
                if (colorHubView == null) {
                    LateInitChecks.throwUninitialized("colorHubView");
                    throw null;
                } else {
                    colorHubView.invalidate();
                    colorSatView = holder.satView;
                    if (colorSatView == null) {
                        LateInitChecks.throwUninitialized("colorSatView");
                        throw null;
                    } else {
                        colorSatView.invalidate();
                        ColorSelectedListener listener = holder.listener;
                        if (listener != null) {
                            listener.onColorSelected(color);
                        }

                    }
                }
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        switch (kind) {
            // Only kind 26 logs, and only for a non-null throwable; other kinds ignore errors.
            case 26 -> {
                if (t != null) {
                    Log.e("ColorSectionController", "Error loading theme bundles", t);
                }
            }
        }
    }

    @Override
    public boolean onItemMove(androidx.recyclerview.widget.RecyclerView.ViewHolder source, androidx.recyclerview.widget.RecyclerView.ViewHolder target) {
        int sourcePosition = source.getBindingAdapterPosition();
        int targetPosition = target.getBindingAdapterPosition();
        final ControlCenterControlsSetting setting = (ControlCenterControlsSetting) this.payload;

        // The two items are swapped and the adapter is told of the move. The full order is then
        // saved at once, on every move rather than at drop.
        Collections.swap(setting.controls, source.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        setting.adapter.notifyItemMoved(sourcePosition, targetPosition);

        StringBuilder stringBuilder = new StringBuilder();

        // The saved order is each control's component followed by ';', trailing one included: [A,
        // B, C] becomes A;B;C;. A null component is written as null.
        for (int i = 0; i < setting.controls.size(); i++) {
            stringBuilder.append(((ControlItem) setting.controls.get(i)).intent.getComponent());
            stringBuilder.append(";");
        }

        SettingsStore.saveControlOrder(setting, new String(stringBuilder));

        return true;
    }

    @Override
    public void onItemDismiss(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public void onProductDetailsResponse(BillingOutcome billingResult, ArrayList productDetailsList) {
        int responseCode = billingResult.responseCode;
        ProductQuery client = (ProductQuery) this.payload;

        // The cached list is replaced under its own lock, so code synchronizing on it sees either
        // the old or the new contents in full. The listener is told afterwards.
        synchronized((List)client.holder.productDetails) {
            ((List)client.holder.productDetails).clear();
            ((List)client.holder.productDetails).addAll(productDetailsList);
        }

        client.listener.onProductDetailsResponse(billingResult, productDetailsList);
    }

    @Override
    public void onSkuDetailsResponse(BillingOutcome billingResult, List skuDetailsList) {
        int responseCode;
        switch (kind) {
            case 14 -> {
                // Kind 14 forwards the response to the wrapped callback first, then caches
                // non-empty results. Both arguments of the type check are the literal inapp, so
                // the results go into inAppSkuDetails.
                responseCode = billingResult.responseCode;
                ((SkuResultListener) ((CallbackTask) this.payload).callback).onSkuDetailsResponse(billingResult, skuDetailsList);
                if (ListUtils.isNotEmpty(skuDetailsList)) {
                    if (TextUtils.equals("inapp", "inapp")) {
                        synchronized ((ArrayList) ((BillingHolder) ((CallbackTask) this.payload).owner).inAppSkuDetails) {
                            ((ArrayList) ((BillingHolder) ((CallbackTask) this.payload).owner).inAppSkuDetails).clear();
                            ((ArrayList) ((BillingHolder) ((CallbackTask) this.payload).owner).inAppSkuDetails).addAll(skuDetailsList);
                        }
                    } else if (TextUtils.equals("inapp", "subs")) {
                        synchronized ((ArrayList) ((BillingHolder) ((CallbackTask) this.payload).owner).subsSkuDetails) {
                            ((ArrayList) ((BillingHolder) ((CallbackTask) this.payload).owner).subsSkuDetails).clear();
                            ((ArrayList) ((BillingHolder) ((CallbackTask) this.payload).owner).subsSkuDetails).addAll(skuDetailsList);
                        }
                    }
                }
            }
            default -> {
                PurchaseRequest client = (PurchaseRequest) this.payload;
                String productId = client.skuId;
                BillingHolder holder = client.holder;
                responseCode = billingResult.responseCode;
                boolean success = false;
                // The purchase flow starts only for response code 0, a non-empty list and a first
                // entry whose id matches skuId. Only that entry is passed to the flow.
                if (responseCode == 0 && skuDetailsList != null && skuDetailsList.size() > 0) {
                    SkuDetails detail = (SkuDetails) skuDetailsList.get(0);
                    if (TextUtils.equals(productId, detail.a())) {
                        RandomBackgroundPicker picker = new RandomBackgroundPicker(6, false);
                        picker.extra = new FlowOption(7);
                        ArrayList details = new ArrayList();
                        details.add(detail);
                        picker.items = details;

                        FlowParams request = picker.build();
                        BillingOutcome result = ((StoreClient) holder.client).launchPurchaseFlow((Activity) holder.activity, request);
                        // Success means the launch itself returned code 0; the holder is told of
                        // the launch result in either case.
                        success = result.responseCode == 0;
                        BillingHolder.onLaunchResult(holder, result);

                    }
                } else {
                    // A failed or empty query goes to onQueryFailed. An id mismatch calls neither
                    // holder method and only leads to the broadcast below.
                    BillingHolder.onQueryFailed(holder, billingResult);
                }

                // Every path that did not launch successfully broadcasts the product id under key
                // to one fixed package. The action is the activity's class name followed by the
                // constant suffix.
                if (!success) {
                    Intent intent = new Intent(((Activity) holder.activity).getClass().getName()
                            + "com.model.creative.launcher.SEND_PURCHASE_FAIL_INTENT").setPackage("com.model.creative.launcher");
                    intent.putExtra("key", productId);
                    ((Activity) holder.activity).sendBroadcast(intent);
                }

            }
        }
    }

    @Override
    public void onSuccess() {
        switch (kind) {
            // Kind 28 finishes the ScrollHolder's activity, if any, and swallows any exception.
            // Other kinds treat the payload as a ResultHolder whose target ScrollHolder gets
            // onDone.
            case 28 -> {
                try {
                    Activity activity = ((ScrollHolder) this.payload).getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                } catch (Exception ignore) {}
            }
            default -> {
                ((ScrollHolder) (((ResultHolder) this.payload).target)).onDone();
            }
        }
    }

    @Override
    public void onUserEarnedReward() {
        ((WeatherParser) this.payload).onAdReward();
    }

    @Override
    public boolean setBitmapDrawable(Object icon, TransitionTarget info) {
        Bitmap toBitmap = (Bitmap) icon;
        Resources resources = info.view.getResources();
        // Using the view's resources gives the drawable that display's density; the wrapped
        // handler decides the returned result.
        BitmapDrawable drawable = new BitmapDrawable(resources, toBitmap);

        return ((TransitionHandler) this.payload).setBitmapDrawable(drawable, info);
    }

    public boolean handleCommand(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    @Override
    public void onSliderChanged(String id, float value) {
        BackgroundSettingsPanel holder = (BackgroundSettingsPanel) this.payload;
        // Ids other than the four below fall through and change nothing.
        switch (id) {
            // Scale is the slider value taken as a percentage, with a floor of 0.1: 150 gives 1.5,
            // and 5 gives 0.1.
            case "scale" -> {
                Background background = holder.getEditedBackground();
                float scale = value / 100.0F;
                if (scale < 0.1F) {
                    scale = 0.1F;
                }

                background.setSize(scale);
            }
            case "angle" -> {
                // Angle is shifted down by 180: 90 gives -90.
                holder.getEditedBackground().setRotation(value - 180.0F);
            }
            case "horizon_dist" -> {
                // Offsets are centred on 50 and scaled to fractions: 75 gives 0.25, and 20 gives
                // -0.3.
                holder.getEditedBackground().getOffset().setDx((value - 50.0F) / 100.0F);
            }
            case "vertical_dist" -> {
                holder.getEditedBackground().getOffset().setDy((value - 50.0F) / 100.0F);
            }
        }

        holder.getEditedBackground().toString();
    }

    /**
     * Writes the stream through the kind 5 WallpaperManager; an IOException from setStream reaches
     * the caller.
     */
    public void setWallpaperStream(ByteArrayInputStream stream, int flags) throws IOException {
        ((WallpaperManager) this.payload).setStream(stream);
    }

    public void writeMessage(int fieldNumber, Object value, ProtoSchema schema) {
        ProtoOutput out = (ProtoOutput) this.payload;
        BaseProtoMessage message = (BaseProtoMessage) value;
        // Writes the value as a protobuf group: a start-group tag (wire type 3), then the message
        // fields written by the schema, then an end-group tag (wire type 4) with the same field
        // number.
        out.writeTag(fieldNumber, 3);
        schema.writeTo(message, out.wrapper);
        out.writeTag(fieldNumber, 4);
    }

    public void writeGroupTo(int fieldNumber, Object msg, ProtoSchema schema) {
        BaseProtoMessage message = (BaseProtoMessage) msg;
        ProtoOutput out = (ProtoOutput) this.payload;
        // Length-delimited form: a tag with wire type 2, then the serialized size as a varint,
        // then the fields through this wrapper. The size must be known before the body is written.
        out.writeTag(fieldNumber, 2);
        out.writeVarint32(message.getSerializedSize(schema));
        schema.writeTo(message, this);
    }
}
