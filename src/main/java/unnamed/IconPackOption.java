package unnamed;

import com.android.customization.model.iconpack.IconPack2Option;

/** A choice in the icon-pack picker, carrying the pack it applies. */
public class IconPackOption {
    public IconPack2Option packData;
}
