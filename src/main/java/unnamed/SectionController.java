package unnamed;

import android.view.View;

/**
 * A section of the customization screen. host is null once the section is released; the section
 * view is enabled only while the wallpaper may be changed.
 */
public abstract class SectionController {
    public Object host;
    public final View sectionView;
    public boolean canUpdateWallpaper;

    public SectionController(Object host, View sectionView) {
        this.host = host;
        this.sectionView = sectionView;
    }

    public void updateSection(boolean canUpdateWallpaper) {
        this.canUpdateWallpaper = canUpdateWallpaper;
        sectionView.setEnabled(canUpdateWallpaper);
    }
}
