package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of NotificationGroupAdapter; its clear action removes the selected group (ClickHandler2 kind 18). */
public class NotificationItemHolder extends RecyclerView.ViewHolder {
    public final NotificationGroupAdapter adapter;

    public NotificationItemHolder(View itemView, NotificationGroupAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
    }
}
