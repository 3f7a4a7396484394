package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.*;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.iconlib.edit.studio.views.SeekbarContainerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ColorEditBottomSheetBindingTest {
    private static <T extends View> T add(ViewGroup parent, T view, int id) {
        view.setId(id);
        parent.addView(view);
        return view;
    }

    @Test
    public void bindsTheSheetsViewsById() {
        Context c = RuntimeEnvironment.getApplication();
        ConstraintLayout root = new ConstraintLayout(c);
        TextView title = add(root, new TextView(c), 2131362264);
        add(root, new SwitchMaterial(c), 2131362645);
        SeekbarContainerView second = add(root, new SeekbarContainerView(c), 2131364438);
        SeekbarContainerView first = add(root, new SeekbarContainerView(c), 2131363453);
        ColorEditBottomSheetBinding binding = new ColorEditBottomSheetBinding(root);
        assertSame(title, binding.titleView);
        assertSame(first, binding.firstSeekbar);
        assertSame(second, binding.secondSeekbar);
        assertEquals("color_edit_bottom", root.getTag());
    }
}
