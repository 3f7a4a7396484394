/*
 * Tests DropdownEndIconDelegate attached to a TextInputLayout's end icon the way the host would
 * attach it, using setUp, setEditText, the icon click listener and the accessibility delegate.
 * Icon clicks, touch-ups on the field and accessibility clicks each toggle the dropdown. Tests
 * idle the main looper by fixed amounts between actions so that time-based show and hide work
 * completes. LazySpannable is covered as well.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.*;
import android.view.accessibility.*;
import android.widget.*;
import com.google.android.material.textfield.TextInputLayout;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

// Also LazySpannable: text helpers.
@RunWith(RobolectricTestRunner.class)
public class DropdownEndIconDelegateTest {
    Activity act = Robolectric.buildActivity(Activity.class).setup().get();
    TextInputLayout layout = new TextInputLayout(act);
    AutoCompleteTextView field = new AutoCompleteTextView(act);
    View icon = layout.endLayout.endIconView;
    DropdownEndIconDelegate d = new DropdownEndIconDelegate(layout.endLayout);

    { // What the end-icon host does for the dropdown mode.
        // A one-item adapter gives the popup something to show.
        field.setAdapter(new ArrayAdapter<>(act, android.R.layout.simple_list_item_1, new String[]{"a"}));
        layout.addView(field);
        act.setContentView(layout);
        d.setUp();
        d.setEditText(field);
        icon.setOnClickListener(d.getClickListener());
        field.setAccessibilityDelegate(d.getAccessibilityDelegate());
    }

    void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void iconOpensThenClosesPopup() {
        icon.performClick();
        idle(200);
        assertTrue(d.isDropdownShown() && field.isPopupShowing() && ((Checkable) icon).isChecked());
        // Lets time pass before the second click, so it closes the popup instead of being
        // absorbed.
        idle(400);
        icon.performClick();
        idle(200);
        assertFalse(d.isDropdownShown() || field.isPopupShowing() || ((Checkable) icon).isChecked());
    }

    @Test
    public void noTextIsSpinnerSkipsClickAfterA11yClick() {
        // Input type 0 makes the field report itself to accessibility as a Spinner.
        field.setInputType(0);
        assertEquals(Spinner.class.getName(), field.createAccessibilityNodeInfo().getClassName());
        field.requestFocus();
        shadowOf((AccessibilityManager) act.getSystemService(Activity.ACCESSIBILITY_SERVICE)).setEnabled(true);
        // With accessibility on and the field focused, an accessibility click opens the dropdown.
        // The next icon click is then ignored, and only the one after it closes the dropdown.
        field.onPopulateAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_CLICKED));
        assertTrue(d.isDropdownShown());
        icon.performClick();
        assertTrue(d.isDropdownShown());
        icon.performClick();
        assertFalse(d.isDropdownShown());
    }

    @Test
    public void touchUpTogglesUntilTearDown() {
        // An ACTION_UP on the field opens the dropdown. After tearDown the same event no longer
        // toggles it, so it stays shown.
        MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0);
        field.dispatchTouchEvent(up);
        assertTrue(d.isDropdownShown());
        d.tearDown();
        field.dispatchTouchEvent(up);
        assertTrue(d.isDropdownShown());
    }

    @Test
    public void plainEditTextIsReported() {
        DropdownEndIconDelegate r = new DropdownEndIconDelegate(new TextInputLayout(act).endLayout);
        r.setUp();
        // A plain EditText is rejected: an error starting "EditText needs" is logged under
        // ErrorReporter, and no AutoCompleteTextView is kept.
        r.setEditText(new EditText(act));
        assertTrue(ShadowLog.getLogsForTag("ErrorReporter").get(0).msg.startsWith("EditText needs"));
        assertNull(r.autoCompleteTextView);
    }

    @Test
    public void lazySpannableEditsInPlace() {
        SpannableString s = new SpannableString("ab");
        LazySpannable lazy = new LazySpannable(s);
        StyleSpan span = new StyleSpan(1);
        // The span is set directly on the wrapped SpannableString, not on a copy, and the wrapper
        // streams the same two characters.
        lazy.setSpan(span, 0, 2, 0);
        assertSame(s, lazy.text);
        assertEquals(2, s.getSpanEnd(span));
        assertArrayEquals(new int[]{'a', 'b'}, lazy.chars().toArray());
        assertArrayEquals(new int[]{'a', 'b'}, lazy.codePoints().toArray());
    }
}
