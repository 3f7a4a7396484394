/*
 * Describes one end-icon mode of a text field as a set of hooks the host calls: setUp and
 * setEditText after construction, click and focus listeners, accessibility callbacks, and
 * tearDown. The constructor reads the layout, the button and the context from the host once.
 * Subclasses therefore share those three fields and never look them up again.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * What a text field's end icon does in one mode. The host (a TextInputLayout's EndIconHost) creates
 * it, then calls setUp() and setEditText(). endIconView is the end-icon button.
 */
public abstract class EndIconDelegate {
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton endIconView;
    public final Context context;

    public EndIconDelegate(EndIconHost host) {
        // The host's parent must be a TextInputLayout: any other parent makes this cast throw, and
        // a missing parent leaves the field null.
        this.textInputLayout = (TextInputLayout) host.getParent();
        // EndIconHost always creates a CheckableImageButton, so this cast holds for hosts of that
        // class.
        this.endIconView = (CheckableImageButton) host.endIconView;
        this.context = host.getContext();
    }

    public abstract void setUp();

    public abstract void tearDown();

    public abstract void setEditText(EditText editText);

    public abstract int getHintResource();

    public abstract int getIconDrawableRes();

    public abstract boolean isIconAvailable(int endIconModeId);

    public abstract boolean isDropdownShown();

    public abstract View.OnClickListener getClickListener();

    public abstract View.OnFocusChangeListener getFocusChangeListener();

    public abstract AccessibilityDelegate getAccessibilityDelegate();

    public abstract void onInitializeAccessibilityNodeInfo(AccessibilityNode info);

    public abstract void onAccessibilityEvent(AccessibilityEvent event);

    public abstract void dismissDropDownDelayed();
}
