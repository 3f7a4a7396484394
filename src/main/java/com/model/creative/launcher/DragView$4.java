package com.model.creative.launcher;

/** Follow-up work posted to the launcher; kind 8 (target Launcher$129): once added shortcuts are settled, the first-run tips are checked. */
public final class DragView$4 implements Runnable {
    private final int kind;
    private final Object target;

    public DragView$4(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 8) {
            ((Launcher$129) target).launcher.showFirstRunTips();
        }
    }
}
