// Stand-in for androidx RecyclerView (AAR-only): a ViewGroup holding an adapter and a layout manager; each layout creates, binds and places one holder per item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    private Adapter adapter;
    private LayoutManager layoutManager;

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerView = this;
        }
        requestLayout();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // The library throws when this manager is already attached to another RecyclerView; the
        // stub just points it at this one.
        if (layoutManager != null) {
            layoutManager.recyclerView = this;
        }
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    private final java.util.ArrayList<ViewHolder> holders = new java.util.ArrayList<>();

    /** Creates and binds one holder per item and lays the items out in a row (horizontal manager) or a column, each inset by the decoration offsets. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Each layout here drops all views and creates and binds a fresh holder for every item,
        // with no recycling, scrolling or limit to the visible area, unlike the library.
        removeAllViewsInLayout();
        holders.clear();
        if (adapter == null) {
            return;
        }
        // With no layout manager the library skips layout; this stub still stacks the items in a
        // column.
        boolean horizontal = layoutManager != null && layoutManager.canScrollHorizontally();
        android.graphics.Rect offsets = new android.graphics.Rect();
        int next = 0;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.createViewHolder(this, adapter.getItemViewType(i));
            holders.add(holder);
            adapter.bindViewHolder(holder, i);
            View child = holder.itemView;
            ViewGroup.LayoutParams lp = child.getLayoutParams() != null ? child.getLayoutParams() : generateDefaultLayoutParams();
            addViewInLayout(child, -1, lp, true);
            child.measure(childSpec(lp.width, r - l), childSpec(lp.height, b - t));
            if (layoutManager != null) {
                layoutManager.calculateItemDecorationsForChild(child, offsets);
            }
            int left = offsets.left + (horizontal ? next : 0);
            int top = offsets.top + (horizontal ? 0 : next);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            next = horizontal ? left + child.getMeasuredWidth() + offsets.right : top + child.getMeasuredHeight() + offsets.bottom;
        }
    }

    private static int childSpec(int size, int parentSize) {
        if (size >= 0) {
            return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        }
        return MeasureSpec.makeMeasureSpec(parentSize, size == LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
    }

    /** The adapter position of an item view laid out by this RecyclerView; -1 (NO_POSITION) otherwise. */
    public int getChildAdapterPosition(View child) {
        ViewHolder holder = getChildViewHolder(child);
        return holder == null ? -1 : holder.position;
    }

    /** The holder of an item view laid out by this RecyclerView; null for another view. */
    public ViewHolder getChildViewHolder(View child) {
        // The library throws IllegalArgumentException for a view whose parent is another view;
        // here such a view gives null, which getChildAdapterPosition turns into -1.
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) {
                return holder;
            }
        }
        return null;
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            holder.itemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.position = position;
            onBindViewHolder(holder, position);
        }

        /** The laid-out holders take their positions after the move (the items between shift by one); the items are rebound on the next layout. */
        public final void notifyItemMoved(int fromPosition, int toPosition) {
            if (recyclerView != null) {
                for (ViewHolder holder : recyclerView.holders) {
                    int p = holder.position;
                    holder.position = p == fromPosition ? toPosition
                            : p + (p > fromPosition && p <= toPosition ? -1 : p >= toPosition && p < fromPosition ? 1 : 0);
                }
            }
            // The library animates just the moved item without rebinding the rest; here every item
            // is recreated and rebound on the next layout.
            notifyDataSetChanged();
        }

        /** Asks the attached RecyclerView to rebind every item on its next layout. */
        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.requestLayout();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        int position = -1;
        int itemViewType;

        /** The position this holder was last bound to; -1 (NO_POSITION) before binding. */
        public final int getBindingAdapterPosition() {
            return position;
        }

        public final int getItemViewType() {
            return itemViewType;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        /** The sum of the parent's item decoration offsets for child. */
        public void calculateItemDecorationsForChild(View child, android.graphics.Rect outRect) {
            outRect.set(0, 0, 0, 0);
            if (!(child.getParent() instanceof RecyclerView)) {
                return;
            }
            RecyclerView parent = (RecyclerView) child.getParent();
            android.graphics.Rect offsets = new android.graphics.Rect();
            for (int i = 0; i < parent.getItemDecorationCount(); i++) {
                parent.getItemDecorationAt(i).getItemOffsets(offsets, child, parent, new RecyclerView.State());
                outRect.left += offsets.left;
                outRect.top += offsets.top;
                outRect.right += offsets.right;
                outRect.bottom += offsets.bottom;
            }
        }

        public boolean canScrollHorizontally() {
            return false;
        }

        public boolean canScrollVertically() {
            return false;
        }

        public void requestLayout() {
            if (recyclerView != null) {
                recyclerView.requestLayout();
            }
        }
    }

    private final java.util.ArrayList<ItemDecoration> itemDecorations = new java.util.ArrayList<>();

    public void addItemDecoration(ItemDecoration decoration) {
        itemDecorations.add(decoration);
        requestLayout();
    }

    public int getItemDecorationCount() {
        return itemDecorations.size();
    }

    public ItemDecoration getItemDecorationAt(int index) {
        return itemDecorations.get(index);
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }

    public static class State {
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(android.graphics.Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }
}
