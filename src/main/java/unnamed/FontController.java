package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

import java.util.Objects;

/** Keeps the typeface a text view shows and applies a new one when it changes. */
public class FontController {
    public final TextView textView;
    public Typeface typeface;

    public FontController(TextView textView) {
        this.textView = textView;
    }

    /** True when the typeface is new. */
    public boolean updateTypeface(Typeface newTypeface) {
        if (Objects.equals(typeface, newTypeface)) {
            return false;
        }
        typeface = newTypeface;
        return true;
    }

    public void requestRefresh(boolean animate) {
        textView.setTypeface(typeface);
        textView.requestLayout();
    }
}
