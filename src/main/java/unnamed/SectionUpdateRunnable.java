package unnamed;

/**
 * Runs on the UI thread after a section's options loaded: kind 2 updates the preview section, kind
 * 3 the icon pack section, unless the section was released meanwhile.
 */
public final class SectionUpdateRunnable implements Runnable {
    public final MultiTypeHolder holder;
    public final boolean canUpdateWallpaper;
    public final int kind;

    public SectionUpdateRunnable(MultiTypeHolder holder, boolean canUpdateWallpaper, int kind) {
        this.holder = holder;
        this.canUpdateWallpaper = canUpdateWallpaper;
        this.kind = kind;
    }

    @Override
    public void run() {
        SectionController section = kind == 2 ? (PreviewSectionController) holder.target : (IconPackSectionController) holder.target;
        if (section.host != null) {
            section.updateSection(canUpdateWallpaper);
        }
    }
}
