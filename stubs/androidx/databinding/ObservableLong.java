// Stand-in for androidx.databinding ObservableLong (AAR-only): holds one long value.
package androidx.databinding;

public class ObservableLong {
    public long mValue;
}
