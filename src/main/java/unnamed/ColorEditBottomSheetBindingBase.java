/*
 * Keeps the colour-edit sheet's title, switch and two seekbar containers as final fields, which
 * the sheet's fragment reads directly.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.iconlib.edit.studio.views.SeekbarContainerView;

/** The views of the colour-edit sheet that its fragment uses. */
public abstract class ColorEditBottomSheetBindingBase extends BaseDataBinding {
    public final TextView titleView;
    public final SwitchMaterial switchView;
    public final SeekbarContainerView firstSeekbar;
    public final SeekbarContainerView secondSeekbar;

    public ColorEditBottomSheetBindingBase(Object bindingComponent, View root, TextView titleView, SwitchMaterial switchView,
            SeekbarContainerView firstSeekbar, SeekbarContainerView secondSeekbar) {
        // Only root goes to the base class; the four views are stored here and never reassigned.
        super(root);
        this.titleView = titleView;
        this.switchView = switchView;
        this.firstSeekbar = firstSeekbar;
        this.secondSeekbar = secondSeekbar;
    }
}
