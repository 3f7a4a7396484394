package unnamed;

import androidx.fragment.app.Fragment;

import com.iconlib.edit.studio.bean.IconConfig;

/** Icon studio panel for the icon's fill; config is the icon being edited. */
public class FillPanelFragment extends Fragment {
    public IconConfig config;

    public IconConfig getConfig() {
        return config;
    }
}
