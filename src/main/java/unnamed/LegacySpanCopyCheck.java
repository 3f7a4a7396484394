package unnamed;

import android.text.Spannable;

/** Says whether a Spannable must be copied before its spans change; below Android P no text needs it. */
public class LegacySpanCopyCheck {
    public final int kind;

    public LegacySpanCopyCheck(int kind) {
        this.kind = kind;
    }

    public boolean needsCopy(Spannable text) {
        return false;
    }
}
