package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

/** Icon pack setting; the chosen pack's package is saved under "pref_icon_pack". */
public class IconPackSettingFragment extends Fragment {
    public void onIconPackSelected(String packageName) {
        requireContext().getSharedPreferences("icon_pack_pref", Context.MODE_PRIVATE).edit().putString("pref_icon_pack", packageName).apply();
    }
}
