// Stand-in for androidx.databinding ObservableFloat (AAR-only): holds one float value.
package androidx.databinding;

public class ObservableFloat {
    public float mValue;
}
