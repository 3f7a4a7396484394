// Stand-in for androidx.databinding ObservableBoolean (AAR-only): holds one boolean value.
package androidx.databinding;

public class ObservableBoolean {
    public boolean mValue;
}
