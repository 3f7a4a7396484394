/*
 * Feeds a RecyclerView that lists icon shapes for EditInfoActivity: row 0 is a title row and each
 * later row shows one icon from shapeData.iconIds. onCreateViewHolder builds a title or icon
 * holder from the view type. onBindViewHolder fills icon rows, tints them from the activity's
 * color array unless original colors are kept, marks the selected shape and attaches a
 * ShapeClickListener that carries the icon index.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.launcher.editlib.EditInfoActivity;

public final class IconAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public final EditInfoActivity activity;

    public IconAdapter(EditInfoActivity editInfoActivity) {
        this.activity = editInfoActivity;
    }

    @Override
    public final int getItemCount() {
        // one title row plus the icons
        return this.activity.shapeData.iconIds.size() + 1;
    }

    @Override
    public final int getItemViewType(int i) {
        // Position 0 maps to view type 1 (title) and every other position to type 2 (icon);
        // onCreateViewHolder switches on the same two values.
        if (i == 0) {
            return 1;
        }
        return 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof IconViewHolder) {
            // Adapter positions are shifted by one because of the title row, so adapter position 1
            // binds iconIds[0].
            int position = i - 1;
            IconShapeData shapeData = this.activity.shapeData;
            IconViewHolder iconHolder = (IconViewHolder) holder;
            EditInfoActivity editInfoActivity = (EditInfoActivity) shapeData.owner;
            Resources resources = editInfoActivity.getResources();
            int[] colors = editInfoActivity.colors;
            Drawable drawable = resources.getDrawable(shapeData.iconIds.get(position).intValue());
            // Four consecutive icons share one color: icon 5 gives 5 / 4 = 1 and uses colors[1].
            // The array needs at least (iconCount - 1) / 4 + 1 entries when tinting is on.
            int colorIndex = position / 4;
            if (!editInfoActivity.keepOriginalColors) {
                drawable.setColorFilter(new PorterDuffColorFilter(colors[colorIndex], PorterDuff.Mode.SRC_IN));
            }
            ImageView imageView = iconHolder.icon;
            View itemView = iconHolder.itemView;
            TextView textView = iconHolder.title;
            imageView.setImageDrawable(drawable);
            // Only icons 1 and 2 get a visible caption from string resources, tinted like their
            // icon. Every other icon hides its caption with GONE, which also clears captions left
            // on recycled rows.
            if (position == 2) {
                textView.setText(editInfoActivity.getResources().getString(2131952149));
                textView.setVisibility(View.VISIBLE);
                if (!editInfoActivity.keepOriginalColors) {
                    textView.setTextColor(colors[colorIndex]);
                }
            } else if (position == 1) {
                textView.setText(editInfoActivity.getResources().getString(2131952148));
                if (!editInfoActivity.keepOriginalColors) {
                    textView.setTextColor(colors[colorIndex]);
                }
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
            ImageView checkView = iconHolder.check;
            if (checkView != null) {
                // The check mark shows only on the icon whose index equals
                // shapeData.selectedIndex.
                checkView.setVisibility(shapeData.selectedIndex == position ? View.VISIBLE : View.GONE);
            }
            itemView.setTag(Integer.valueOf(position));
            // A new listener is created on every bind, so a recycled row always reports its
            // current icon index.
            itemView.setOnClickListener(new ShapeClickListener(shapeData, position, 0));
            return;
        }
        if (!(holder instanceof TitleViewHolder)) {
            return;
        }
        ((TitleViewHolder) holder).title.setText("IconShape");
    }

    @Override
    public final void onClick(View view) {
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        EditInfoActivity editInfoActivity = this.activity;
        // View types other than 1 and 2 produce a null holder.
        if (i != 1) {
            if (i != 2) {
                return null;
            }
            View viewInflate = LayoutInflater.from(editInfoActivity).inflate(2131558677, viewGroup, false);
            viewInflate.setOnClickListener(this);
            return new IconViewHolder(viewInflate);
        }
        View titleView = LayoutInflater.from(editInfoActivity).inflate(2131558676, viewGroup, false);
        TitleViewHolder titleHolder = new TitleViewHolder(titleView);
        // The root of the title layout is itself the TextView, so the inflated view is cast and
        // stored as the title.
        titleHolder.title = (TextView) titleView;
        return titleHolder;
    }
}
