package unnamed;

import android.text.PrecomputedText;
import android.text.Spannable;

/** From Android P: a PrecomputedText must be copied, since its spans can't change freely. */
public final class SpanCopyCheck extends LegacySpanCopyCheck {
    public SpanCopyCheck(int kind) {
        super(kind);
    }

    @Override
    public boolean needsCopy(Spannable text) {
        return text instanceof PrecomputedText;
    }
}
