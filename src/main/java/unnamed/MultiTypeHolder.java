/*
 * Packs many unrelated small roles into one class: the constructor picks a numeric type and a
 * target object, and each interface method casts target to the class its role expects, so a method
 * called on an instance built for another role fails at the cast or on a null target. Most roles
 * simply forward to the target, while the builder pool, the lazily created slot holder and the
 * key-to-set map keep their state inside target itself. The media track label methods form one
 * chain in which getTrackLabel calls getLanguageLabel and getFlagsLabel, and all of them combine
 * their pieces through joinNonEmpty using the Resources held in target.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.OverScroller;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.media3.common.Format;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;

import com.android.wallpaper.widget.SeparatedTabLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.iconlib.edit.studio.bean.Logo;
import com.launcher.theme.store.view.LiveWallpaperFeedView;
import com.liblauncher.freestyle.FreeStyleSelectStyleActivity;
import com.liblauncher.freestyle.bean.FreeStyleItemBean;
import com.liveeffectlib.wallpaper.WallpaperItem;
import com.model.creative.widget.flip.FlipWidgetConfigBottomSheet;
import com.model.creative.widget.flip.FlipWidgetView;

import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MultiTypeHolder implements ValueLookup, CollapsedSizeSpec, SuggestionQuery, StreamRewinder, ViewCommand, StyleSelectListener, ValueProvider, TabGroupsListener, ItemsLoadedListener, WallpapersLoadedListener, ClearableState, SlotHolderFactory, LoadCallback, ItemTouchCallback, FloatParamListener {
    /**
     * Role code fixed at construction; only onError and onSuccess branch on it, and every other
     * method relies on the runtime class of target instead.
     */
    public final int type;
    /**
     * Not final because obtainHolder and putAllValues create their object on first use while it is
     * still null.
     */
    public Object target;

    /**
     * Type 17 gets an AtomicBoolean starting false and type 2 an empty ArrayDeque used as the
     * builder pool; any other type gets a Handler bound to the main looper, asynchronous where the
     * platform allows it.
     */
    public MultiTypeHolder(int type) {
        this.type = type;
        switch (type) {
            case 17:
                this.target = new AtomicBoolean(false);
                break;
            case 2:
                this.target = new ArrayDeque();
                break;
            default:
                Looper mainLooper = Looper.getMainLooper();
                Handler handler;
                // From API 28 the factory creates the handler; older releases reach the
                // constructor through reflection.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    handler = AsyncHandlerFactory.create(mainLooper);
                } else {
                    // the hidden constructor takes an "async" flag
                    try {
                        handler = (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(mainLooper, null, Boolean.TRUE);
                    } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                        handler = new Handler(mainLooper);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) {
                            throw (RuntimeException) cause;
                        }
                        if (cause instanceof Error) {
                            throw (Error) cause;
                        }
                        // Checked causes go through ThrowableUtils.rethrow; the following throw
                        // ends the branch for the compiler, so handler needs no value here.
                        ThrowableUtils.rethrow(cause);
                        throw null;
                    }
                }
                this.target = handler;
                break;
        }
    }

    /**
     * Stores target unchecked; the caller must pair type with an object of the class that the
     * methods it later calls cast to.
     */
    public MultiTypeHolder(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Leaves target null and does not keep the flag; a null target is what obtainHolder and
     * putAllValues expect before their first use.
     */
    public MultiTypeHolder(int type, boolean enabled) {
        this.type = type;
    }

    public MultiTypeHolder(Context context) {
        this.type = 21;
        this.target = new OverScroller(context);
    }

    public MultiTypeHolder(Context context, Uri uri) {
        this.type = 13;
        // May store null, since acquireUnstableContentProviderClient returns null when no provider
        // matches the uri; close and queryProvider check for that.
        this.target = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public MultiTypeHolder(Resources res) {
        this.type = 1;
        // getClass() throws NullPointerException for a null argument, so a null Resources is
        // rejected here instead of at the first label lookup.
        res.getClass();
        this.target = res;
    }

    public MultiTypeHolder(Uri metadataUri, ClipDescription description, Uri dataUri) {
        this.type = 25;
        // On API 25 and up the platform content-info type is wrapped; below that a compat holder
        // keeps the same three values.
        this.target = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 ? new PlatformInputContentInfo(metadataUri, description, dataUri) : new CompatInputContentInfo(metadataUri, description, dataUri, 20);
    }

    public MultiTypeHolder(EditText context) {
        this.type = 7;
        this.target = new EditTextHelper(context);
    }

    public MultiTypeHolder(WorkDatabase workDatabase) {
        this.type = 22;
        // Same null check through getClass() as in the Resources constructor.
        workDatabase.getClass();
        this.target = workDatabase;
    }

    public MultiTypeHolder(InputStream inputStream, StreamBufferPool mediaSourceEventListener) {
        this.type = 26;
        // The wrapper, not the raw stream, is kept, so the mark below and the reset in
        // resetAndGetStream act on the same object.
        RewindableBufferedStream stream = new RewindableBufferedStream(inputStream, mediaSourceEventListener);
        this.target = stream;
        // allows rewinding within the first 5 MB
        stream.mark(5242880);
    }

    private final void swallowError(Throwable e) {
    }

    /**
     * Returns on an empty list, throws the exception built from the iterator when any element
     * exists, and throws NullPointerException for a null list.
     */
    public static void requireEmpty(List list) {
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            throw IteratorErrors.unexpectedElement(iterator);
        }
    }

    private final void swallowFailure(Throwable e) {
    }

    /**
     * Maps one named slider value onto the logo held by the LogoEditor target; unknown keys change
     * nothing.
     */
    @Override
    public void applyFloatParam(String key, float value) {
        LogoEditor editor = (LogoEditor) this.target;
        key.getClass();
        // The switch on hashCode only narrows the choice; each case still checks equals, so a
        // different key with the same hash falls through untouched.
        switch (key.hashCode()) {
            case -1112434481:
                if (key.equals("vertical_dist")) {
                    // Centres the range on 50 and scales by 1/100: value 75 gives an offset of
                    // 0.25, value 0 gives -0.5.
                    editor.getLogo().getOffset().setDy((value - 50.0f) / 100.0f);
                }
                break;
            case 92960979:
                if (key.equals("angle")) {
                    // Shifts by 180 so value 180 means no rotation; value 90 becomes -90.
                    editor.getLogo().setRotation(value - 180.0f);
                }
                break;
            case 109250890:
                if (key.equals("scale")) {
                    Logo logo = editor.getLogo();
                    // Percent to factor with a floor of 0.1: value 150 gives 1.5, value 5 gives
                    // 0.05, which is raised to 0.1.
                    float size = value / 100.0f;
                    if (size < 0.1f) {
                        size = 0.1f;
                    }
                    logo.setSize(size);
                }
                break;
            case 1583385488:
                // thresholds are accepted but not applied
                key.equals("threshold_max");
                break;
            case 1583385726:
                key.equals("threshold_min");
                break;
            case 2052883914:
                if (key.equals("horizon_dist")) {
                    editor.getLogo().getOffset().setDx((value - 50.0f) / 100.0f);
                }
                break;
        }
        editor.getLogo().toString();
    }

    @Override
    public void clearState() {
    }

    /**
     * Releases the client taken in the (Context, Uri) constructor; a null client, stored when no
     * provider was found, is skipped.
     */
    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    /**
     * The four collapsed metrics read the button's collapsed values: height and width both report
     * the collapsed size, and left and top padding both report the single collapsed padding.
     */
    @Override
    public int getCollapsedHeight() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedSize();
    }

    @Override
    public int getCollapsedPaddingLeft() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedPadding();
    }

    @Override
    public int getCollapsedPaddingTop() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedPadding();
    }

    @Override
    public int getCollapsedWidth() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedSize();
    }

    /**
     * Target is an ObjectProvider whose result is a Context; that context's package name is
     * returned, and a null name is reported through NullChecks.throwNull with the message below.
     */
    @Override
    public Object get() {
        String packageName = ((Context) ((ObjectProvider) this.target).get()).getPackageName();
        if (packageName != null) {
            return packageName;
        }
        NullChecks.throwNull("Cannot return null from a non-@Nullable @Provides method");
        return null;
    }

    /**
     * Pool shared with recycleBuilder; both lock the deque itself so threads can take and return
     * builders concurrently. An empty pool yields a new builder, so callers never get null.
     */
    public ReusableBuilder obtainBuilder() {
        synchronized ((ArrayDeque) this.target) {
            ReusableBuilder builder = (ReusableBuilder) ((ArrayDeque) this.target).poll();
            if (builder == null) {
                return new ReusableBuilder();
            }
            return builder;
        }
    }

    @Override
    public SlotHolder obtainHolder(int slot, boolean asyncPreparation) {
        if (slot == 5) {
            return EmptySlotHolders.INSTANCE;
        }
        PooledSlotHolder holder = (PooledSlotHolder) this.target;
        if (holder == null) {
            this.target = new PooledSlotHolder(17);
        }
        return (PooledSlotHolder) this.target;
    }

    /**
     * Only type 19 logs the failure under its tag; type 18 and every other type drop the error.
     */
    @Override
    public void onError(Throwable e) {
        switch (this.type) {
            case 18:
                break;
            case 19:
                Log.e("IconPackSectionCtrl", "Error loading options", e);
                break;
            default:
                return;
        }
    }

    /**
     * Removes the entry at the row's current adapter position from the bottom sheet held in
     * target.
     */
    @Override
    public void onItemDismiss(RecyclerView.ViewHolder viewHolder) {
        int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
        FlipWidgetConfigBottomSheet.removeItem((FlipWidgetConfigBottomSheet) this.target, bindingAdapterPosition);
    }

    @Override
    public boolean onItemMove(RecyclerView.ViewHolder fromHolder, RecyclerView.ViewHolder toHolder) {
        FlipWidgetConfigBottomSheet flipWidgetConfigBottomSheet = (FlipWidgetConfigBottomSheet) this.target;
        // Rows of view type 1 can neither move nor be a drop target; false rejects the move.
        if (fromHolder.getItemViewType() == 1 || toHolder.getItemViewType() == 1) {
            return false;
        }
        int fromPosition = fromHolder.getBindingAdapterPosition();
        int toPosition = toHolder.getBindingAdapterPosition();
        // The four per-item lists are swapped together so index i keeps describing the same item
        // in each; the swap happens only when both positions fall inside the items list.
        if (fromPosition < FlipWidgetConfigBottomSheet.getItems(flipWidgetConfigBottomSheet).size() && toPosition < FlipWidgetConfigBottomSheet.getItems(flipWidgetConfigBottomSheet).size()) {
            Collections.swap(FlipWidgetConfigBottomSheet.getItems(flipWidgetConfigBottomSheet), fromPosition, toPosition);
            Collections.swap(FlipWidgetConfigBottomSheet.getItemIds(flipWidgetConfigBottomSheet), fromPosition, toPosition);
            Collections.swap(FlipWidgetConfigBottomSheet.getItemTypes(flipWidgetConfigBottomSheet), fromPosition, toPosition);
            Collections.swap(FlipWidgetConfigBottomSheet.getItemNames(flipWidgetConfigBottomSheet), fromPosition, toPosition);
        }
        FlipWidgetConfigBottomSheet.getAdapter(flipWidgetConfigBottomSheet).notifyItemMoved(fromPosition, toPosition);
        // Stores the current item types and ids for the sheet's widget id after every accepted
        // move.
        FlipWidgetView.saveItems(FlipWidgetConfigBottomSheet.getHostContext(flipWidgetConfigBottomSheet), FlipWidgetConfigBottomSheet.getItemTypes(flipWidgetConfigBottomSheet), FlipWidgetConfigBottomSheet.getItemIds(flipWidgetConfigBottomSheet), FlipWidgetConfigBottomSheet.getWidgetId(flipWidgetConfigBottomSheet));
        return true;
    }

    @Override
    public void onItemsChanged(ArrayList categories, ArrayList shopItemList) {
    }

    /**
     * Type 18 refreshes the preview section and any other type the icon pack section; both skip
     * the update while the section's host is null.
     */
    @Override
    public void onSuccess() {
        switch (this.type) {
            case 18:
                PreviewSectionController previewSection = (PreviewSectionController) this.target;
                if (previewSection.host != null) {
                    boolean canUpdateWallpaper = WallpaperSupport.getInstance().forContext(previewSection.sectionView.getContext()).canUpdateWallpaper();
                    // The wallpaper capability is read before posting and handed to a runnable
                    // queued on the section view, so the view update runs on the UI thread; the
                    // last argument picks the variant, 2 for the preview and 3 for the icon pack
                    // section.
                    previewSection.sectionView.post(new SectionUpdateRunnable(this, canUpdateWallpaper, 2));
                }
                return;
            default:
                IconPackSectionController iconPackSection = (IconPackSectionController) this.target;
                if (iconPackSection.host != null) {
                    boolean canUpdate = WallpaperSupport.getInstance().forContext(iconPackSection.sectionView.getContext()).canUpdateWallpaper();
                    iconPackSection.sectionView.post(new SectionUpdateRunnable(this, canUpdate, 3));
                }
                return;
        }
    }

    /**
     * Returns null both when no provider client was acquired and when the provider call fails with
     * RemoteException, so callers must handle a null cursor.
     */
    @Override
    public Cursor queryProvider(Uri uri, String[] projection, String[] selectionArgs) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.target;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            // The fixed selection binds the first entry of selectionArgs to the query column; sort
            // order and cancellation signal are left null.
            return contentProviderClient.query(uri, projection, "query = ?", selectionArgs, null, null);
        } catch (RemoteException e) {
            return null;
        }
    }

    /**
     * Hands a builder back to the pool used by obtainBuilder; the caller must stop using it, since
     * a later obtainBuilder may return it to someone else.
     */
    public void recycleBuilder(ReusableBuilder builder) {
        synchronized ((ArrayDeque) this.target) {
            // keep at most 10 pooled builders
            if (((ArrayDeque) this.target).size() < 10) {
                ((ArrayDeque) this.target).offer(builder);
            }
        }
    }

    /**
     * Target must be a FragmentActivity; its fragment controller is told that state is no longer
     * saved.
     */
    public void refreshFragments() {
        ((androidx.fragment.app.FragmentActivity) this.target).fragments.noteStateNotSaved();
    }

    /**
     * Returns the chosen position and item to whoever started the selection activity held in
     * target.
     */
    @Override
    public void returnSelectedItem(int position, FreeStyleItemBean bean) {
        // The activity closes right after setting its result.
        Intent intent = new Intent();
        // The position and the bean travel under these two extra keys; the receiver must read the
        // same names.
        intent.putExtra("extra_select_position", position);
        intent.putExtra("item_name", bean);
        FreeStyleSelectStyleActivity freeStyleSelectStyleActivity = (FreeStyleSelectStyleActivity) this.target;
        freeStyleSelectStyleActivity.setResult(Activity.RESULT_OK, intent);
        freeStyleSelectStyleActivity.finish();
    }

    /**
     * Rewinds the wrapper to the mark set in the constructor and returns the same object, so each
     * caller reads from the start of the stream again.
     */
    @Override
    public Object resetAndGetStream() {
        RewindableBufferedStream stream = (RewindableBufferedStream) this.target;
        stream.reset();
        return stream;
    }

    /**
     * Closes the drawer with animation and returns true only when it is open and not in lock mode
     * 2, DrawerLayout's locked-open mode; otherwise nothing changes and false is returned.
     */
    @Override
    public boolean perform(View drawerView) {
        DrawerLayout drawerLayout = (DrawerLayout) this.target;
        if (drawerLayout.isDrawerOpen(drawerView) && drawerLayout.getDrawerLockMode(drawerView) != 2) {
            drawerLayout.closeDrawer(drawerView, true);
            return true;
        }
        return false;
    }

    /**
     * Builds a label from the format's role flags with the Resources target: bits 2, 4 and 8 each
     * add their own string, and either bit of 1088 (64 or 1024) adds a fourth. For roleFlags 6 the
     * result is the bit-2 string joined with the bit-4 string; roleFlags 1 gives an empty label.
     */
    public String getFlagsLabel(Format format) {
        Resources resources = (Resources) this.target;
        int roleFlags = format.roleFlags;
        String label = "";
        if ((roleFlags & 2) != 0) {
            label = resources.getString(2131952223);
        }
        if ((roleFlags & 4) != 0) {
            label = joinNonEmpty(label, resources.getString(2131952226));
        }
        if ((roleFlags & 8) != 0) {
            label = joinNonEmpty(label, resources.getString(2131952225));
        }
        return (roleFlags & 1088) != 0 ? joinNonEmpty(label, resources.getString(2131952224)) : label;
    }

    @Override
    public void flushStream() {
        ((RewindableBufferedStream) this.target).release();
    }

    /**
     * Adds values to a set builder kept per key in a CompactMap held by target, creating the map
     * and the builder on first need.
     */
    public void putAllValues(Object key, Object... values) {
        Iterable<?> valueList = Arrays.asList(values);
        // A null key fails before any change, with the values listed in the message: key null with
        // values "a" and "b" gives "null key in entry: null=[a, b]".
        if (key == null) {
            StringBuilder message = new StringBuilder("null key in entry: null=");
            Iterator<?> iterator = valueList.iterator();
            StringBuilder builder = new StringBuilder("[");
            boolean first = true;
            while (iterator.hasNext()) {
                if (!first) {
                    builder.append(", ");
                }
                builder.append(iterator.next());
                first = false;
            }
            throw new NullPointerException(message.append(builder.append(']').toString()).toString());
        }
        Iterator<?> valueIterator = valueList.iterator();
        // With no values nothing is created, so a key passed only with an empty value list gets no
        // entry.
        if (valueIterator.hasNext()) {
            CompactMap map = (CompactMap) this.target;
            if (map == null) {
                map = CompactMap.create();
                this.target = map;
            }
            CollectionBuilder collectionBuilder = (CollectionBuilder) map.get(key);
            if (collectionBuilder == null) {
                // Arrays.asList gives a List, not a Set, so the builder starts sized for 4
                // elements.
                int expectedSize = valueList instanceof Set ? Math.max(4, ((Set) valueList).size()) : 4;
                int tableSizeLimit = HashedSet.tableSizeLimit;
                CollectPreconditions.checkNonnegative(expectedSize, "expectedSize");
                SetBuilder setBuilder = new SetBuilder(expectedSize);
                // The builder's hash table is allocated up front to the size chosen for the
                // expected count.
                setBuilder.hashTable = new Object[HashedSet.chooseTableSize(expectedSize)];
                CompactMap currentMap = (CompactMap) this.target;
                if (currentMap == null) {
                    currentMap = CompactMap.create();
                    this.target = currentMap;
                }
                currentMap.put(key, setBuilder);
                collectionBuilder = setBuilder;
            }
            while (valueIterator.hasNext()) {
                Object value = valueIterator.next();
                // Each value is checked together with the key before adding; a null value throws
                // after earlier values were already added.
                CollectPreconditions.checkEntryNotNull(key, value);
                collectionBuilder.add(value);
            }
        }
    }

    /**
     * Does nothing while the hosting activity is finishing or when no items arrived; a context
     * that is not an Activity skips the finishing check, and the categories list is not read.
     */
    @Override
    public void setWallpaperItems(ArrayList wallpaperItems, ArrayList categories) {
        LiveWallpaperFeedView liveWallpaperFeedView = (LiveWallpaperFeedView) this.target;
        if (!(liveWallpaperFeedView.getContext() instanceof Activity) || !((Activity) liveWallpaperFeedView.getContext()).isFinishing()) {
            if (ListUtils.isNotEmpty(wallpaperItems)) {
                liveWallpaperFeedView.getWallpaperItems().clear();
                ArrayList<WallpaperItem> currentItems = liveWallpaperFeedView.getWallpaperItems();
                wallpaperItems.getClass();
                // show up to 20 wallpapers in random order
                List shuffled = CollectionsExt.toMutableList(wallpaperItems);
                Collections.shuffle(shuffled);
                // The cap keeps subList in range when fewer than 20 arrived: 35 items give 20
                // random ones, 7 give all 7.
                int min = Math.min(20, wallpaperItems.size());
                currentItems.addAll((Collection) shuffled.subList(0, min));
                if (liveWallpaperFeedView.getWallpaperItems().size() > 0) {
                    // The loading view hides once items exist.
                    liveWallpaperFeedView.getBinding().loadingView.setVisibility(View.GONE);
                }
                // The adapter is refreshed whenever the list was replaced, even if it ended up
                // with no visible change.
                liveWallpaperFeedView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * Folds the items left to right, skipping empty ones: the first non-empty item becomes the
     * result, and each later one is merged with the result so far through a two-argument format
     * string. For ("", "A", "B") the result is that string formatted with "A" and "B"; a null item
     * throws NullPointerException.
     */
    public String joinNonEmpty(String... items) {
        String joined = "";
        for (String item : items) {
            if (item.length() > 0) {
                if (TextUtils.isEmpty(joined)) {
                    joined = item;
                } else {
                    joined = ((Resources) this.target).getString(2131952219, joined, item);
                }
            }
        }
        return joined;
    }

    /**
     * Square layout params: both sides use the collapsed size of the button in target.
     */
    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.target;
        return new ViewGroup.LayoutParams(extendedFloatingActionButton.getCollapsedSize(), extendedFloatingActionButton.getCollapsedSize());
    }

    /**
     * Rebuilds the panel's titles and per-title item groups from the given list, then picks the
     * active item, refreshes the adapter, creates tabs and shows the first page.
     */
    @Override
    public void updateTabs(List remoteTabGroups) {
        remoteTabGroups.size();
        TabsPanel panel = (TabsPanel) this.target;
        ArrayList<String> tabTitles = panel.tabTitles;
        tabTitles.clear();
        HashMap<String, ArrayList<TabItem>> itemsByTitle = panel.itemsByTitle;
        itemsByTitle.clear();
        TabItem orphanSubTab = null;
        for (int i = 0; i < remoteTabGroups.size(); i++) {
            TabItem remoteTabItemData = (TabItem) remoteTabGroups.get(i);
            // A sub tab is held until the next regular item; if several come in a row only the
            // last is kept, and one at the end of the list is dropped.
            if (remoteTabItemData instanceof SubTabItem) {
                orphanSubTab = remoteTabItemData;
            } else {
                String primaryLabel = remoteTabItemData.title;
                // Items with the same title share one group and tabTitles keeps first-seen order:
                // [sub s, A "X", B "Y", C "X"] yields titles [X, Y], group X [s, A, C] and group Y
                // [B].
                ArrayList<TabItem> groupItems = itemsByTitle.get(primaryLabel);
                if (groupItems == null) {
                    groupItems = new ArrayList<>();
                    tabTitles.add(primaryLabel);
                    itemsByTitle.put(primaryLabel, groupItems);
                }
                // a sub tab is grouped with the item that follows it
                if (orphanSubTab != null) {
                    groupItems.add(orphanSubTab);
                    orphanSubTab = null;
                }
                groupItems.add(remoteTabItemData);
            }
        }
        itemsByTitle.size();
        // The first item active for the panel's state wins; if none matches, the previous
        // activeItem stays as it was.
        for (TabItem tabItem : (List<TabItem>) remoteTabGroups) {
            if (tabItem.isActive(panel.activeState)) {
                panel.activeItem = tabItem;
                break;
            }
        }
        panel.adapter.notifyDataSetChanged();
        // Tabs are built only while the layout has none; on later calls the existing tabs are kept
        // as they are.
        if (panel.tabLayout.getTabCount() == 0) {
            for (int i = 0; i < tabTitles.size(); i++) {
                SeparatedTabLayout separatedTabLayout = panel.tabLayout;
                TabEntry tab = separatedTabLayout.newTab();
                tab.setLabel(tabTitles.get(i));
                separatedTabLayout.addTab(tab, i);
            }
        }
        panel.pager.setCurrentItem(0, false);
    }

    /**
     * Builds a readable language name, joins it with the role-flag label, and falls back to the
     * format's own label, then to an empty string, when both are empty.
     */
    public String getLanguageLabel(Format format) {
        String language = format.language;
        String label = format.label;
        String languageName = "";
        // An empty tag or "und" (undetermined) yields no name; otherwise the name is rendered in
        // the default display locale.
        if (!TextUtils.isEmpty(language) && !"und".equals(language)) {
            Locale forLanguageTag = Locale.forLanguageTag(language);
            Locale displayLocale = MediaUtil.getDefaultDisplayLocale();
            String displayName = forLanguageTag.getDisplayName(displayLocale);
            if (!TextUtils.isEmpty(displayName)) {
                // capitalize the first code point
                try {
                    // Uppercases by code point in the display locale so a surrogate pair is never
                    // split: "français" becomes "Français".
                    int offsetByCodePoints = displayName.offsetByCodePoints(0, 1);
                    languageName = displayName.substring(0, offsetByCodePoints).toUpperCase(displayLocale) + displayName.substring(offsetByCodePoints);
                } catch (IndexOutOfBoundsException e) {
                    languageName = displayName;
                }
            }
        }
        String joined = joinNonEmpty(languageName, getFlagsLabel(format));
        return TextUtils.isEmpty(joined) ? TextUtils.isEmpty(label) ? "" : label : joined;
    }

    /**
     * Chooses a label per track kind: video joins flags, resolution and bitrate; audio joins
     * language, channel layout and bitrate; anything else uses the language label alone. An empty
     * result falls back to one of two generic strings.
     */
    public String getTrackLabel(Format trackFormat) {
        Resources resources = (Resources) this.target;
        String sampleMimeType = trackFormat.sampleMimeType;
        int bitrate = trackFormat.bitrate;
        int channelCount = trackFormat.channelCount;
        int height = trackFormat.height;
        int width = trackFormat.width;
        String codecs = trackFormat.codecs;
        int trackType = MimeTypeUtil.getTrackType(sampleMimeType);
        // unknown mime type: infer video (2) or audio (1) from codecs and dimensions
        if (trackType == -1) {
            String audioMimeType = null;
            String videoMimeType;
            // Leaving through break keeps the first codec that maps to a video mime type; running
            // off the end sets videoMimeType to null.
            findVideo:
            {
                if (codecs != null) {
                    for (String codec : MediaUtil.splitCodecs(codecs)) {
                        videoMimeType = MimeTypeUtil.getMediaMimeType(codec);
                        if (videoMimeType != null && MimeTypeUtil.isVideo(videoMimeType)) {
                            break findVideo;
                        }
                    }
                }
                videoMimeType = null;
            }
            if (videoMimeType == null) {
                if (codecs != null) {
                    for (String codec : MediaUtil.splitCodecs(codecs)) {
                        String mimeType = MimeTypeUtil.getMediaMimeType(codec);
                        if (mimeType != null && MimeTypeUtil.isAudio(mimeType)) {
                            audioMimeType = mimeType;
                            break;
                        }
                    }
                }
                // Inference order: a video codec wins, then an audio codec, then any known width
                // or height means video; with neither channel count nor sample rate known the type
                // stays unknown, otherwise audio. For example codecs null, width 1920 and height
                // -1 give video, while only channelCount 2 gives audio.
                if (audioMimeType != null) {
                    trackType = 1;
                } else if (width != -1 || height != -1) {
                    trackType = 2;
                } else if (channelCount == -1 && trackFormat.sampleRate == -1) {
                    trackType = -1;
                } else {
                    trackType = 1;
                }
            } else {
                trackType = 2;
            }
        }
        String trackLabel;
        if (trackType == 2) {
            String resolution;
            // Resolution needs both dimensions; with either one unknown (-1) this part stays
            // empty.
            if (width == -1 || height == -1) {
                resolution = "";
            } else {
                resolution = resources.getString(2131952222, Integer.valueOf(width), Integer.valueOf(height));
            }
            String bitrateLabel = "";
            if (bitrate != -1) {
                // Bitrate is shown in megabits: 2,500,000 becomes 2.5 passed to the format string,
                // the same in the audio branch.
                bitrateLabel = resources.getString(2131952220, Float.valueOf(bitrate / 1000000.0f));
            }
            trackLabel = joinNonEmpty(getFlagsLabel(trackFormat), resolution, bitrateLabel);
        } else if (trackType == 1) {
            String languageLabel = getLanguageLabel(trackFormat);
            String formatChannelCount;
            // Channel counts below 1 give no text; 1, 2, 6 or 7, and 8 have their own strings,
            // while 3 to 5 and anything above 8 share the default one.
            if (channelCount == -1 || channelCount < 1) {
                formatChannelCount = "";
            } else {
                switch (channelCount) {
                    case 1:
                        formatChannelCount = resources.getString(2131952221);
                        break;
                    case 2:
                        formatChannelCount = resources.getString(2131952230);
                        break;
                    default:
                        formatChannelCount = resources.getString(2131952231);
                        break;
                    case 6:
                    case 7:
                        formatChannelCount = resources.getString(2131952232);
                        break;
                    case 8:
                        formatChannelCount = resources.getString(2131952233);
                        break;
                }
            }
            String bitrateLabel = "";
            if (bitrate != -1) {
                bitrateLabel = resources.getString(2131952220, Float.valueOf(bitrate / 1000000.0f));
            }
            trackLabel = joinNonEmpty(languageLabel, formatChannelCount, bitrateLabel);
        } else {
            trackLabel = getLanguageLabel(trackFormat);
        }
        // An empty label falls back to the raw language: a null or blank tag gives a generic
        // string, otherwise the tag itself is formatted into another string.
        if (trackLabel.length() != 0) {
            return trackLabel;
        }
        String language = trackFormat.language;
        if (language == null || language.trim().isEmpty()) {
            return resources.getString(2131952234);
        }
        return resources.getString(2131952235, language);
    }

    @Override
    public Object lookupValue(String key) {
        return ((KeyValueStore) this.target).getValue(key, null);
    }
}
