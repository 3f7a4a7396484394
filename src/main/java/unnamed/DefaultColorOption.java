package unnamed;

import com.android.customization.model.color.ColorOption;

import java.util.Collections;

/**
 * The placeholder option that stands for the system default colours; it sets no packages. A
 * list holding only it is a reset (DispatchRunnable2's DefaultColorOption check).
 */
public class DefaultColorOption extends ColorOption {
    public DefaultColorOption(String title) {
        super(title, Collections.emptyMap(), "preset", -1, "TONAL_SPOT");
    }
}
