// Stand-in for androidx.databinding ObservableChar (AAR-only): holds one char value.
package androidx.databinding;

public class ObservableChar {
    public char mValue;
}
