/*
 * Drives an end icon that opens and closes the popup of an AutoCompleteTextView, keeping a shown
 * flag, two fade animators and accessibility behaviour in step. setUp must run first: it builds
 * both animators and fetches the AccessibilityManager that dismissDropDownDelayed, setEditText,
 * onAccessibilityEvent and setDropdownShown all dereference. setEditText then attaches touch and
 * dismiss listeners to a valid field, and tearDown detaches them. onAccessibilityEvent toggles the
 * popup and then records the time and sets ignoreNextTouch, so toggleDropdown skips one further
 * toggle arriving within 300 ms.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

public final class DropdownEndIconDelegate extends EndIconDelegate {
   public AutoCompleteTextView autoCompleteTextView;
   public final ClickHandler clickListener = new ClickHandler(3, this);
   public final FocusChangeHandler focusChangeListener = new FocusChangeHandler(1, this);
   public final DropdownAccessibilityDelegate accessibilityDelegate = new DropdownAccessibilityDelegate(6, this);
   public ValueAnimator fadeInAnimator;
   public AccessibilityManager accessibilityManager;
   /**
    * Starts at Long.MAX_VALUE so the first toggleDropdown computes a negative elapsed time and
    * clears ignoreNextTouch before any accessibility event has happened.
    */
   public long lastEventTime = Long.MAX_VALUE;
   public ValueAnimator fadeOutAnimator;
   public final int enterDuration;
   public final int exitDuration;
   /**
    * Flag set through setDropdownShown; it can disagree with whether the popup is actually
    * showing, which onAccessibilityEvent checks for.
    */
   public boolean dropdownShown;
   public boolean touchPending;
   /**
    * Set after an accessibility-driven toggle and consumed by the next toggleDropdown that arrives
    * within 300 ms.
    */
   public boolean ignoreNextTouch;
   public final TimeInterpolator interpolator;

   public DropdownEndIconDelegate(EndIconHost endIconHost) {
      super(endIconHost);
      // Both durations read the same theme attribute; 67 and 50 are the default values passed for
      // entry and exit.
      this.enterDuration = CommonUtils.resolveInteger(endIconHost.getContext(), R.attr.motionDurationShort1, 67);
      this.exitDuration = CommonUtils.resolveInteger(endIconHost.getContext(), R.attr.motionDurationShort1, 50);
      this.interpolator = CommonUtils.resolveInterpolator(endIconHost.getContext(), R.attr.motionEasingLinearInterpolator, Interpolators.LINEAR_INTERPOLATOR);
   }

   /**
    * With touch exploration on, an editable field whose end icon lacks focus has its popup closed
    * at once.
    * The posted runnable then runs only after the current event finishes.
    */
   @Override
   public final void dismissDropDownDelayed() {
      if (this.accessibilityManager.isTouchExplorationEnabled() && this.autoCompleteTextView.getInputType() != InputType.TYPE_NULL && !this.endIconView.hasFocus()) {
         this.autoCompleteTextView.dismissDropDown();
      }

      this.autoCompleteTextView.post(new PostRunnable(11, this));
   }

   @Override
   public final int getHintResource() {
      return R.string.dropdown_menu_description;
   }

   @Override
   public final int getIconDrawableRes() {
      return R.drawable.mtrl_dropdown_arrow;
   }

   @Override
   public final View.OnFocusChangeListener getFocusChangeListener() {
      return this.focusChangeListener;
   }

   @Override
   public final View.OnClickListener getClickListener() {
      return this.clickListener;
   }

   @Override
   public final AccessibilityDelegate getAccessibilityDelegate() {
      return this.accessibilityDelegate;
   }

   @Override
   public final boolean isIconAvailable(int endIconModeId) {
      // Any mode id other than 0 counts as available.
      return endIconModeId != 0;
   }

   @Override
   public final boolean isDropdownShown() {
      return this.dropdownShown;
   }

   @Override
   public final void setEditText(EditText editText) {
      // A field of any other type is reported and left without listeners, and the end icon is not
      // made visible.
      if (!(editText instanceof AutoCompleteTextView)) {
         ErrorReporter.report("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
      } else {
         this.autoCompleteTextView = (AutoCompleteTextView)editText;
         this.autoCompleteTextView.setOnTouchListener(new TouchHandler(this));
         this.autoCompleteTextView.setOnDismissListener(new DismissHandler(this));
         this.autoCompleteTextView.setThreshold(0);
         this.textInputLayout.setErrorIconDrawable(null);
         // A field that takes no typed text gets, under touch exploration, an end icon marked not
         // important for accessibility.
         if (editText.getInputType() == InputType.TYPE_NULL && this.accessibilityManager.isTouchExplorationEnabled()) {
            this.endIconView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
         }

         this.textInputLayout.setEndIconVisible(true);
      }
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(AccessibilityNode info) {
      // A field that takes no typed text is announced with the Spinner class name.
      if (this.autoCompleteTextView.getInputType() == InputType.TYPE_NULL) {
         info.setClassName(Spinner.class.getName());
      }

      // Hint text is removed from the node only when it is currently shown as hint.
      if (info.isShowingHintText()) {
         info.setHintText(null);
      }
   }

   @Override
   public final void onAccessibilityEvent(AccessibilityEvent event) {
      if (this.accessibilityManager.isEnabled() && this.autoCompleteTextView.getInputType() == InputType.TYPE_NULL) {
         // True for a focus or accessibility-focus event while the flag says shown but the popup
         // is closed; for example dropdownShown true, popup closed and TYPE_VIEW_FOCUSED make this
         // true.
         boolean isDropDownToBeRestored = (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED || event.getEventType() == AccessibilityEvent.TYPE_VIEW_FOCUSED) && this.dropdownShown && !this.autoCompleteTextView.isPopupShowing();
         if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED || isDropDownToBeRestored) {
            this.toggleDropdown();
            // Marks the toggle just done so a touch-driven toggleDropdown within 300 ms is
            // swallowed instead of undoing it.
            this.ignoreNextTouch = true;
            this.lastEventTime = System.currentTimeMillis();
         }
      }
   }

   @Override
   public final void setUp() {
      // Fade-in runs 0 to 1 over enterDuration, and fade-out runs 1 to 0 over exitDuration; both
      // get the same kind of update listener.
      ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
      fadeInAnimator.setInterpolator(this.interpolator);
      fadeInAnimator.setDuration((long)this.enterDuration);
      fadeInAnimator.addUpdateListener(new AnimationUpdateListener(0, this));
      this.fadeInAnimator = fadeInAnimator;
      ValueAnimator fadeOutAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);
      fadeOutAnimator.setInterpolator(this.interpolator);
      fadeOutAnimator.setDuration((long)this.exitDuration);
      fadeOutAnimator.addUpdateListener(new AnimationUpdateListener(0, this));
      this.fadeOutAnimator = fadeOutAnimator;
      // Only the fade-out animator gets an end listener.
      fadeOutAnimator.addListener(new AnimationEndListener(7, this));
      // Fetched here, so setUp must precede any method that reads accessibilityManager.
      this.accessibilityManager = (AccessibilityManager)this.context.getSystemService(Context.ACCESSIBILITY_SERVICE);
   }

   @Override
   public final void tearDown() {
      // Null when setEditText never received an AutoCompleteTextView, so nothing is detached then.
      if (this.autoCompleteTextView != null) {
         this.autoCompleteTextView.setOnTouchListener(null);
         this.autoCompleteTextView.setOnDismissListener(null);
      }
   }

   public final void setDropdownShown(boolean dropdownShown) {
      // Same value is a no-op, so repeated calls do not restart the animation.
      if (this.dropdownShown != dropdownShown) {
         this.dropdownShown = dropdownShown;
         // Fade-in is cancelled before fade-out starts, so the two never run at once.
         this.fadeInAnimator.cancel();
         this.fadeOutAnimator.start();
      }
   }

   public final void toggleDropdown() {
      if (this.autoCompleteTextView != null) {
         // Example: an accessibility click at 1000 ms and a toggle at 1150 ms give 150, so the
         // flag stays set and this toggle is skipped; at 1400 ms the 400 ms gap clears it and the
         // toggle runs.
         long elapsed = System.currentTimeMillis() - this.lastEventTime;
         // Negative elapsed covers the initial Long.MAX_VALUE and a clock moved backwards.
         if (elapsed < 0L || elapsed > 300L) {
            this.ignoreNextTouch = false;
         }

         if (!this.ignoreNextTouch) {
            this.setDropdownShown(!this.dropdownShown);
            if (this.dropdownShown) {
               // Focus is requested before the popup is shown.
               this.autoCompleteTextView.requestFocus();
               this.autoCompleteTextView.showDropDown();
            } else {
               this.autoCompleteTextView.dismissDropDown();
            }
         } else {
            // Each skip consumes the flag, so only one toggle is dropped per accessibility event.
            this.ignoreNextTouch = false;
         }
      }
   }
}
