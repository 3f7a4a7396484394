/*
 * Data-binding class for the color edit bottom sheet. It maps the inflated root into seven slots,
 * passes the text view, the switch and two seek bar containers to the base binding, and tags the
 * root layout. A dirty-flag field tracks whether a rebind is pending. The constructor marks it
 * dirty and requests a rebind, and executeBindings clears it without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.iconlib.edit.studio.views.SeekbarContainerView;

public final class ColorEditBottomSheetBinding
        extends ColorEditBottomSheetBindingBase {


    /**
     * Gives six view ids their slot indexes 1 to 6 for mapBindings; slot 0 holds the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.color_edit_slot_1, 1);
        sViewsWithIds.put(R.id.color_edit_slot_2, 2);
        sViewsWithIds.put(R.id.color_edit_slot_3, 3);
        sViewsWithIds.put(R.id.color_edit_slot_4, 4);
        sViewsWithIds.put(R.id.color_edit_slot_5, 5);
        sViewsWithIds.put(R.id.color_edit_slot_6, 6);
    }

    /**
     * Read and written only under the instance lock; any nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public ColorEditBottomSheetBinding(final View root) {
        this(root, BaseDataBinding.mapBindings(root, 7, null, sViewsWithIds));
    }

    private ColorEditBottomSheetBinding(final View root, final Object[] binding) {
        super(null, root, (TextView) binding[2], (SwitchMaterial) binding[3],
                (SeekbarContainerView) binding[6], (SeekbarContainerView) binding[5]);
        final ConstraintLayout color_edit_bottom = (ConstraintLayout) binding[0];
        color_edit_bottom.setTag("color_edit_bottom");
        setRootTag(root);
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

}
