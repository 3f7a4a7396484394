/*
 * Adds no behaviour of its own; everything it does comes from SectionController, which receives
 * the host and section view unchanged.
 */
package unnamed;

import android.view.View;

/** The wallpaper preview section. */
public class PreviewSectionController extends SectionController {
    public PreviewSectionController(Object host, View sectionView) {
        super(host, sectionView);
    }
}
