/*
 * Shows each FrameBean's name in a plain TextView created in code; callers fill the public frames
 * list and must notify the adapter of changes, because nothing here does.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.widgetbox.lib.framewidget.FrameBean;

import java.util.ArrayList;

/** The frame editor's list of frames, one name row each. */
public class FrameListAdapter extends RecyclerView.Adapter<FrameListAdapter.Holder> {
    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(TextView itemView) {
            super(itemView);
        }
    }

    public final ArrayList<FrameBean> frames = new ArrayList<>();

    @Override
    public int getItemCount() {
        return frames.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is no layout inflation and only one view type, so every row is a bare TextView
        // with default styling.
        return new Holder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((TextView) holder.itemView).setText(frames.get(position).getFrame_name());
    }
}
