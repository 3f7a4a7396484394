package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/** A data binding of an inflated layout: its views by slot, and bindings run once after a change. */
public abstract class BaseDataBinding {
    public final View root;

    public BaseDataBinding(View root) {
        this.root = root;
    }

    /** The views of the tree under root by slot: root in slot 0, a view whose id viewsWithIds maps in that slot. */
    public static Object[] mapBindings(View root, int numBindings, Object includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapChildren(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapChildren(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        int slot = viewsWithIds.get(view.getId(), -1);
        if (slot > 0) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapChildren(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    /** Lets the binding be found from its root view. */
    public void setRootTag(View view) {
        view.setTag(R.id.data_binding, this);
    }

    /** Runs the pending bindings on the root view's next frame. */
    public void requestRebind() {
        root.post(this::executePendingBindings);
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    public abstract boolean hasPendingBindings();

    public abstract void executeBindings();
}
