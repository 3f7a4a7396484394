package com.model.creative.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** An icon on the workspace: the shortcut's icon above its title. */
public class BubbleTextView extends TextView {
    public BubbleTextView(Context context) {
        super(context);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    /** Shows the shortcut (its title and the icon of the activity it starts) and keeps it as the tag. */
    public void applyFromShortcutInfo(ShortcutInfo info, IconCache iconCache) {
        setTag(info);
        setText(info.title);
        ComponentName component = info.intent.getComponent();
        setCompoundDrawablesWithIntrinsicBounds(null,
                component == null ? null : iconCache.getIcon(getContext(), component), null, null);
    }
}
