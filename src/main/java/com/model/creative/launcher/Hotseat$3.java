package com.model.creative.launcher;

import android.view.View;

/** Click listener of launcher tips; kind 4 (target Launcher$3): a tap on the add-icon tip takes the tip away. */
public final class Hotseat$3 implements View.OnClickListener {
    private final int kind;
    private final Object target;

    public Hotseat$3(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 4) {
            ((Launcher$3) target).layoutParent.removeView(view);
        }
    }
}
