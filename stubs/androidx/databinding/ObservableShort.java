// Stand-in for androidx.databinding ObservableShort (AAR-only): holds one short value.
package androidx.databinding;

public class ObservableShort {
    public short mValue;
}
