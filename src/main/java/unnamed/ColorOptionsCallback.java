package unnamed;

import java.util.List;

/** Receives the colour options loaded for the colour section. */
public interface ColorOptionsCallback {
    void updateColorOptions(List options);
}
