package unnamed;

import com.iconlib.edit.studio.bean.Logo;

/** The icon editor's state: the logo being edited. */
public class LogoEditor {
    public Logo logo = new Logo();

    public Logo getLogo() {
        return logo;
    }
}
