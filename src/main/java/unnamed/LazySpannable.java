/*
 * Delegates Spannable reads to a wrapped text and defers any copy until the first setSpan or
 * removeSpan. On that first mutation, ensureMutable runs a span-copy check chosen by platform
 * version and, if the check asks for it, replaces the text with a SpannableString copy. Either way
 * the copied flag then stops further checks, and all later reads and writes go to whichever text
 * is current.
 */
package unnamed;

import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;

import java.util.stream.IntStream;

public final class LazySpannable implements Spannable {
    /**
     * Set once the copy decision has been made, not only when a copy happened, and never cleared
     * afterwards.
     */
    public boolean copied;
    public Spannable text;

    public LazySpannable(Spannable span) {
        this.copied = false;
        this.text = span;
    }

    public final void ensureMutable() {
        Spannable spannable = this.text;
        if (!this.copied) {
            // The check class differs below Android P; both are built with the same argument 15.
            if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.P ?
                    new LegacySpanCopyCheck(15) : new SpanCopyCheck(15)).needsCopy(spannable)) {
                // The copy owns its spans, so later setSpan and removeSpan calls no longer reach
                // the original Spannable.
                spannable = new SpannableString(spannable);
                this.text = spannable;
            }
            this.copied = true;
        }
    }

    @Override
    public char charAt(int index) {
        return this.text.charAt(index);
    }

    public final IntStream desugaredChars() {
        return this.text.chars();
    }

    @Override
    public java.util.stream.IntStream chars() {
        return desugaredChars();
    }

    public final IntStream desugaredCodePoints() {
        return this.text.codePoints();
    }

    @Override
    public java.util.stream.IntStream codePoints() {
        return desugaredCodePoints();
    }

    @Override
    public int getSpanEnd(Object tag) {
        return this.text.getSpanEnd(tag);
    }

    @Override
    public int getSpanFlags(Object tag) {
        return this.text.getSpanFlags(tag);
    }

    @Override
    public int getSpanStart(Object tag) {
        return this.text.getSpanStart(tag);
    }

    @Override
    public <T> T[] getSpans(int start, int end, Class<T> type) {
        return (T[]) this.text.getSpans(start, end, type);
    }

    @Override
    public int length() {
        return this.text.length();
    }

    @Override
    public int nextSpanTransition(int start, int limit, Class type) {
        return this.text.nextSpanTransition(start, limit, type);
    }

    @Override
    public void removeSpan(Object what) {
        ensureMutable();
        this.text.removeSpan(what);
    }

    @Override
    public void setSpan(Object what, int start, int end, int flags) {
        ensureMutable();
        this.text.setSpan(what, start, end, flags);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return this.text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return this.text.toString();
    }

    /**
     * Leaves text null, so delegating calls fail with NullPointerException until text is assigned.
     */
    public LazySpannable() {
    }
}
