package com.model.creative.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** An icon on the workspace: the shortcut's icon above its title. */
public class BubbleTextView extends TextView {
    public BubbleTextView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setTextColor(Color.WHITE);
    }

    /**
     * Shows the shortcut (its title and the icon of the activity it starts, or the "+" of the add-app
     * shortcut) and keeps it as the tag.
     */
    public void applyFromShortcutInfo(ShortcutInfo info, IconCache iconCache) {
        setTag(info);
        setText(info.title);
        ComponentName component = info.intent.getComponent();
        setCompoundDrawablesWithIntrinsicBounds(null,
                component != null ? iconCache.getIcon(getContext(), component)
                        : "com.model.creative.launcher://add_app_icon".equalsIgnoreCase(info.intent.getDataString())
                        ? getContext().getDrawable(R.drawable.add_app_icon) : null, null, null);
    }
}
