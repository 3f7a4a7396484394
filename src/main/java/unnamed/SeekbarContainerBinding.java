/*
 * Builds the seek bar of a SeekbarContainerView in code, given a context.
 */
package unnamed;

import android.content.Context;
import android.widget.SeekBar;

/** The views of a SeekbarContainerView. */
public class SeekbarContainerBinding {
    public final SeekBar seekBar;

    public SeekbarContainerBinding(Context context) {
        // The seek bar is made here and never replaced, so every holder of this binding sees the
        // same view.
        seekBar = new SeekBar(context);
    }
}
