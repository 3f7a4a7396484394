package unnamed;

import android.view.View;

import androidx.media3.ui.PlayerControlView;

import androidx.recyclerview.widget.RecyclerView;

/** A row of the player's main settings list (0 speed, 1 audio track); owner is the control view it opens lists on. */
public class SettingsViewHolder extends RecyclerView.ViewHolder {
    public final PlayerControlView owner;

    public SettingsViewHolder(View itemView, PlayerControlView owner) {
        super(itemView);
        this.owner = owner;
    }
}
