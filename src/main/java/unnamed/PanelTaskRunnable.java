package unnamed;

import com.launcher.controlcenter.ControlCenterPanel;

/** Control-center panel work once it is attached again; kind 1 parks it one full height above its place, ready to slide in. */
public final class PanelTaskRunnable implements Runnable {
    public final ControlCenterPanel panel;
    public final int kind;

    public PanelTaskRunnable(ControlCenterPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            panel.setTranslationY(-panel.getHeight());
        }
    }
}
