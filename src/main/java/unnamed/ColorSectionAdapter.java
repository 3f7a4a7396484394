/*
 * Feeds a RecyclerView with pages of color options drawn from one shared ColorOptionsModel.
 * getItemCount picks the page count from the model's useHueSlider, singlePage and separateSections
 * flags. onCreateViewHolder inflates the single page layout and wires its option container and
 * page indicator. onBindViewHolder picks an option list for the position and passes it, with
 * selectedIndex, to ColorOptionsModel.bindPage. selectedIndex and pendingSelection are mutable
 * public fields read only at bind time, so a change shows once the affected pages are rebound.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Adapter for the pages of color option sections. */
public final class ColorSectionAdapter extends RecyclerView.Adapter {
    /**
     * The layout id doubles as the only view type, and onCreateViewHolder passes the view type
     * straight to inflate as the layout to use.
     */
    private static final int VIEW_TYPE_DEFAULT = R.layout.color_section_page;
    public final com.android.customization.model.color.ColorOptionsModel colorModel;
    /**
     * Passed unchanged to every bindPage call; the adapter itself never assigns it.
     */
    public int selectedIndex;
    public final int initialCount;
    /**
     * Read only in the separateSections branch of onBindViewHolder: true binds simpleOptions,
     * while false falls to the switch, which binds wallpaperOptions at position 0 because the
     * count is 1.
     */
    public boolean pendingSelection;

    public ColorSectionAdapter(com.android.customization.model.color.ColorOptionsModel colorModel) {
        this.colorModel = colorModel;
        // Fixed at 2, the page count when none of the three model flags is set.
        this.initialCount = 2;
    }

    @Override
    public final int getItemCount() {
        // useHueSlider takes precedence over singlePage and separateSections when sizing. When it is
        // set, the count follows sectionNames.
        if (colorModel.useHueSlider) {
            return colorModel.sectionNames.size();
        }
        if (colorModel.singlePage || colorModel.separateSections) {
            return 1;
        }
        return initialCount; // For default 2 option sections.
    }

    @Override
    public final int getItemViewType(int position) {
        return VIEW_TYPE_DEFAULT;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorSectionViewHolder colorSectionViewHolder = (ColorSectionViewHolder) holder;

        // useHueSlider with empty customOptions falls through to the later branches. Positions other
        // than 0 and 1 that reach the switch are left as inflated.
        if (colorModel.useHueSlider && !colorModel.customOptions.isEmpty()) {
            // getItemCount returns sectionNames.size() in this mode, so position stays within
            // sectionNames, and the name found there is the key into sectionOptions.
            Object key = colorModel.sectionNames.get(position);
            ArrayList colorData = (ArrayList) colorModel.sectionOptions.get(key);
            com.android.customization.model.color.ColorOptionsModel.bindPage(colorModel, colorSectionViewHolder.container,
                    selectedIndex, position, colorData, colorSectionViewHolder.pageIndicator);

        } else if (colorModel.singlePage) {
            // customOptions is copied before wallpaperOptions is appended, so customOptions itself
            // is unchanged.
            ArrayList colorData = new ArrayList<>(colorModel.customOptions);
            colorData.addAll(colorModel.wallpaperOptions);
            com.android.customization.model.color.ColorOptionsModel.bindPage(colorModel, colorSectionViewHolder.container,
                    selectedIndex, position, colorData, colorSectionViewHolder.pageIndicator);

        } else if (colorModel.separateSections && pendingSelection) {
            // getItemCount returns 1 in this mode, so only position 0 gets simpleOptions.
            com.android.customization.model.color.ColorOptionsModel.bindPage(colorModel, colorSectionViewHolder.container, selectedIndex,
                    position, colorModel.simpleOptions, colorSectionViewHolder.pageIndicator);

        } else {
            switch (position) {
                case 0:
                    com.android.customization.model.color.ColorOptionsModel.bindPage(colorModel, colorSectionViewHolder.container,
                            selectedIndex, position, colorModel.wallpaperOptions, colorSectionViewHolder.pageIndicator);
                    return;
                case 1:
                    com.android.customization.model.color.ColorOptionsModel.bindPage(colorModel, colorSectionViewHolder.container,
                            selectedIndex, position, colorModel.simpleOptions, colorSectionViewHolder.pageIndicator);
                    return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot stays false because RecyclerView attaches item views to the parent itself.
        View view = LayoutUtils.inflate(parent, viewType, parent, /* attachToRoot= */ false);
        ColorSectionViewHolder viewHolder = new ColorSectionViewHolder(view);
        // The page layout must contain both ids; a missing page_indicator makes the setVisibility
        // call below throw NullPointerException.
        viewHolder.container = view.findViewById(R.id.color_option_container);
        viewHolder.pageIndicator = view.findViewById(R.id.page_indicator);
        viewHolder.pageIndicator.setVisibility(View.VISIBLE);
        // Each view gets its own delegate instance, labelled with a fixed string for its role.
        view.setAccessibilityDelegate(
                new AccessibilityDelegate("ColorSectionController_itemView"));
        viewHolder.container.setAccessibilityDelegate(
                new AccessibilityDelegate("ColorSectionController_container"));
        return viewHolder;
    }
}
