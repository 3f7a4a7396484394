package unnamed;

import android.app.Fragment;

/** The headless fragment added to an activity so its lifecycle events get reported (the callbacks of ReportHelper do it from API 29). */
public class ReportFragment extends Fragment {
    public ReportFragment() {
    }

    public static final class Companion {
        public static final Companion Companion = new Companion();
    }
}
