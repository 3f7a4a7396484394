package unnamed;

import androidx.fragment.app.Fragment;

/** A detail page; its back button leaves the page (ClickDispatcher 26). */
public class DetailFragment extends Fragment {
}
