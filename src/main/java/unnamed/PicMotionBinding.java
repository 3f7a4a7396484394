/*
 * Builds the picture-motion editor's views in code: a vertical layout with the motion view taking
 * all spare height and a seek bar below it. The bar's maximum equals the loop length, so bar
 * progress and getCurrentRealTime() share millisecond units. The bar's state tells whether a drag
 * is under way: it is 0 from touch start to touch end and 1 otherwise.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

// Views of the picture-motion editor: the looping motion preview and its time bar.
public class PicMotionBinding {
    // Time bar: state 1 while it follows playback, 0 while the user drags it.
    public static class TimeSeekBar extends SeekBar implements SeekBar.OnSeekBarChangeListener {
        private int state = 1;

        TimeSeekBar(Context context) {
            super(context);
            setOnSeekBarChangeListener(this);
        }

        public int getState() {
            return state;
        }

        /**
         * Progress changes need no handling here, since only the start and end of a drag change
         * state.
         */
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            state = 0;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            state = 1;
        }
    }

    // Plays the motion in a loop of `duration` ms.
    public static class MotionView extends View {
        public final int duration;
        /**
         * The loop clock starts when the view is constructed, not when it is first drawn.
         */
        private final long startTime = SystemClock.uptimeMillis();

        MotionView(Context context, int duration) {
            super(context);
            this.duration = duration;
        }

        public int getCurrentRealTime() {
            // This is the uptime elapsed since construction, modulo duration; for example, 7500 ms
            // into a 3000 ms loop gives 1500. duration must be positive, because 0 makes the
            // modulo throw ArithmeticException.
            return (int) ((SystemClock.uptimeMillis() - startTime) % duration);
        }
    }

    public final LinearLayout root;
    public final MotionView motionView;
    public final TimeSeekBar seekBar;

    public PicMotionBinding(Context context, int duration) {
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        motionView = new MotionView(context, duration);
        seekBar = new TimeSeekBar(context);
        // Because the max equals the loop length, each bar position maps one to one to a
        // millisecond of the loop.
        seekBar.setMax(duration);
        // A height of 0 with weight 1 lets the motion view fill whatever height the bar leaves.
        root.addView(motionView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(seekBar);
    }
}
