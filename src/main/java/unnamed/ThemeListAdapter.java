/*
 * Adapts theme items to a grid of cards followed by one banner cell at index items.size().
 * getItemCount adds that slot and getItemViewType marks it as type 1. onBindViewHolder sets each
 * cell's width, then either draws the banner or hands a theme card to bindItem. bindItem loads the
 * preview with Glide, fills the title and star count from ThemeStarStore and wires click
 * listeners. release frees every item and drops the list, after which getItemCount returns 0.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.launcher.theme.ThemeStarStore;

import java.util.Iterator;
import java.util.List;

/**
 * Grid adapter for theme cards, followed by one extra banner cell at the end.
 */
public class ThemeListAdapter extends RecyclerView.Adapter
{
    public List items;
    /**
     * Chooses LOW instead of HIGH as the Glide request priority for card images.
     */
    public boolean lowQuality;
    public Activity activity;
    public LayoutInflater inflater;
    /**
     * Scratch values overwritten on every bindItem call, so they hold the star state of the card
     * bound most recently.
     */
    public int selectedCount;
    public Boolean selected;
    public final int spanCount;
    public final int gutterWidth;
    public final GridSpacingConfig layoutConfig;

    public ThemeListAdapter(Context context, List items) {
        this.lowQuality = false;
        this.activity = (Activity)context;
        this.items = items;
        this.spanCount = activity.getResources().getInteger(R.integer.theme_store_span_count);
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.gutterWidth = context.getResources().getDimensionPixelSize(R.dimen.theme_store_grid_gutter);
        // Holds the span count and gutter read from resources.
        final GridSpacingConfig layoutConfig = new GridSpacingConfig();
        layoutConfig.spanCount = this.spanCount;
        layoutConfig.spacing = this.gutterWidth;
        this.layoutConfig = layoutConfig;
    }
    
    @Override
    public int getItemCount() {
        // A null list reports no cells at all, not even the banner.
        if (this.items != null) {
            return this.items.size() + 1;
        }
        return 0;
    }
    
    public void bindItem(final ThemeViewHolder holder, final int position) {
        final View cellLayout = holder.cellLayout;
        final ImageView imageView = holder.thumbnail;
        cellLayout.setVisibility(View.VISIBLE);
        final ThemeItem themeItem = (ThemeItem) this.items.get(position);
        final ImageView premiumIcon = holder.premiumIcon;
        if (premiumIcon != null) {
            if (themeItem.premium) {
                premiumIcon.setVisibility(View.VISIBLE);
            }
            else {
                premiumIcon.setVisibility(View.GONE);
            }
        }
        if (imageView.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)imageView.getLayoutParams();
            // Cards with preview screenshots get a tall 19.5:9 ratio, and others 16:9. The "W,"
            // prefix tells ConstraintLayout to derive the width from the ratio.
            if (ListUtils.isNotEmpty(themeItem.previewUrls)) {
                layoutParams.dimensionRatio = "W,19.5:9";
            }
            else {
                layoutParams.dimensionRatio = "W,16:9";
            }
            imageView.setLayoutParams(layoutParams);
        }
        imageView.setOnClickListener(new ItemClickListener(9, this, themeItem));
        String imageUrl;
        // The first preview URL is preferred over the thumbnail URL.
        if (ListUtils.isNotEmpty(themeItem.previewUrls)) {
            imageUrl = (String)themeItem.previewUrls.get(0);
        }
        else {
            imageUrl = themeItem.thumbnailUrl;
        }
        try {
            // A null URL, or any exception while building the request, shows a placeholder
            // drawable instead.
            if (imageUrl != null) {
                final ImageRequest request = Glide.with(this.activity).load(imageUrl).placeholder(new PlaceholderDrawable(this.activity))
                        .priority(this.lowQuality ? LoadPriority.LOW : LoadPriority.HIGH);
                request.into(imageView);
            } else {
                imageView.setImageDrawable(new PlaceholderDrawable(imageView.getContext()));
            }
        }
        catch (Exception ex) {
            imageView.setImageDrawable(new PlaceholderDrawable(imageView.getContext()));
        }
        holder.title.setText(themeItem.name);
        this.selectedCount = ThemeStarStore.getStarCount(this.activity, themeItem.starCount, themeItem.name);
        this.selected = ThemeStarStore.isStarred(this.activity, themeItem.name);
        // Reset a stored count that drifted outside [starCount, starCount + 1].
        if (this.selectedCount - themeItem.starCount > 1 || this.selectedCount - themeItem.starCount < 0) {
            // With starCount 10, a stored 10 or 11 is kept, while 9 or 12 is reset to 10 and
            // written back.
            this.selectedCount = themeItem.starCount;
            ThemeStarStore.saveStarCount(this.activity, themeItem.starCount, themeItem.name);
        }
        holder.starCountText.setText("" + this.selectedCount);
        // The star state is copied onto the item and the view before the star click listener is
        // attached.
        themeItem.starred = this.selected;
        holder.star.setSelected(this.selected);
        holder.starLayout.setOnClickListener(new StarClickListener(this, themeItem, holder, 5));
        holder.itemView.setTag(themeItem);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        final ThemeViewHolder holder = (ThemeViewHolder) viewHolder;
        final int itemViewType = this.getItemViewType(position);
        // Cell width is screen width minus one gutter, split by span count. A 1080px screen with a
        // 30px gutter and 3 spans gives 350px.
        final int availableWidth = (int)(1.0f * Resources.getSystem().getDisplayMetrics().widthPixels) - this.gutterWidth;
        final int spanCount = this.spanCount;
        final int itemWidth = availableWidth / spanCount;
        final View itemView = holder.itemView;
        final View cellLayout = holder.cellLayout;
        itemView.getLayoutParams().width = itemWidth;
        if (itemViewType == 1) {
            // The banner cell's inner layout is GONE when the banner starts a row and INVISIBLE
            // otherwise, which keeps its space. Span counts other than 2 or 3 leave the visibility
            // unchanged.
            if (spanCount == 2) {
                if (position % 2 == 0) {
                    cellLayout.setVisibility(View.GONE);
                } else {
                    cellLayout.setVisibility(View.INVISIBLE);
                }
            } else if (spanCount == 3) {
                if (position % 3 == 0) {
                    cellLayout.setVisibility(View.GONE);
                } else {
                    cellLayout.setVisibility(View.INVISIBLE);
                }
            }
            final ImageRequest request = Glide.with(this.activity).load(R.drawable.banner_create);
            final ImageView thumbnail = holder.thumbnail;
            request.into(thumbnail);
            // Banner clicks go to a handler with code 23 bound to this adapter.
            thumbnail.setOnClickListener(new ClickHandler(23, this));
            if (thumbnail.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                final ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)thumbnail.getLayoutParams();
                layoutParams.dimensionRatio = "1:1.78";
                thumbnail.setLayoutParams(layoutParams);
            }
            return;
        }
        this.bindItem(holder, position);
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {
        final View inflate = this.inflater.inflate(R.layout.theme_item_card, viewGroup, false);
        // Child views are looked up once per holder so binds do not search the layout again.
        final ThemeViewHolder holder = new ThemeViewHolder(inflate);
        holder.cellLayout = (LinearLayout)inflate.findViewById(R.id.theme_cell_layout);
        holder.title = (TextView)inflate.findViewById(R.id.theme_item_title);
        holder.star = (ImageView)inflate.findViewById(R.id.theme_item_star);
        holder.starCountText = (TextView)inflate.findViewById(R.id.theme_item_star_text);
        holder.starLayout = (LinearLayout)inflate.findViewById(R.id.theme_item_star_layout);
        holder.thumbnail = (ImageView)inflate.findViewById(R.id.theme_item_thumb);
        holder.premiumIcon = (ImageView)inflate.findViewById(R.id.theme_item_premium_icon);
        return holder;
    }
    
    @Override
    public final int getItemViewType(final int position) {
        // Only the slot just past the last item is the banner. A null list makes every position
        // type 0.
        return (this.items == null || position != this.items.size()) ? 0 : 1;
    }
    
    public final void release() {
        this.activity = null;
        this.inflater = null;
        if (this.items != null) {
            // Each item's release runs before the list is cleared and dropped.
            final Iterator<ThemeItem> iterator = this.items.iterator();
            while (iterator.hasNext()) {
                iterator.next().release();
            }
            this.items.clear();
            this.items = null;
        }
    }
}
