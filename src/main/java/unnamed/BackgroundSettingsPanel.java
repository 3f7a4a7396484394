package unnamed;

import com.iconlib.edit.studio.bean.Background;

/** The icon editor's background panel: the background its sliders edit. */
public class BackgroundSettingsPanel {
    public Background editedBackground = new Background();

    public Background getEditedBackground() {
        return editedBackground;
    }
}
