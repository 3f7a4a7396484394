package unnamed;

import java.util.Comparator;

/** Orders strings; kind 1 ignores case (icon names), other kinds use natural order. */
public final class SwitchComparator implements Comparator<Object> {
    final int kind;

    public SwitchComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return kind == 1 ? String.CASE_INSENSITIVE_ORDER.compare((String) a, (String) b) : ((String) a).compareTo((String) b);
    }
}
