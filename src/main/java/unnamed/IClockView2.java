package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.model.creative.launcher.databinding.ClockWidgetIos4x4BindingImpl;

/** iOS-style 4x4 world clock: four dials whose hands TaskRunnable2 kind 1 turns. */
public class IClockView2 extends FrameLayout {
    public final ClockWidgetIos4x4BindingImpl binding;

    public IClockView2(Context context) {
        super(context);
        binding = ClockWidgetIos4x4BindingImpl.inflate(LayoutInflater.from(context), this, true);
    }
}
