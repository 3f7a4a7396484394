package unnamed;

import java.util.ArrayList;

/** Receives the icon pack options. */
public interface OptionsCallback {
    void onOptionsLoaded(ArrayList options);
}
