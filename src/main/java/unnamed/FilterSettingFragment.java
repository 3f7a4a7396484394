package unnamed;

import androidx.fragment.app.Fragment;

/** Theme store list settings; its filter button opens the all/free/paid choice (ClickDispatcher 13). */
public class FilterSettingFragment extends Fragment {
}
