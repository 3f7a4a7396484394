/*
 * Adds nothing to SectionController; it passes the host and section view straight through.
 */
package unnamed;

import android.view.View;

/** The icon pack section. */
public class IconPackSectionController extends SectionController {
    public IconPackSectionController(Object host, View sectionView) {
        super(host, sectionView);
    }
}
