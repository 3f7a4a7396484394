/*
 * Shows one PinItem's pin icon and pin count, built in onAttach from the item passed to the
 * constructor, and sends taps on the icon to a ClickDispatcher. getBinding returns null until
 * onAttach has run.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

/** Page of one pinnable item: a pin button and the item's pin count. */
public class PinnableItemFragment extends Fragment {
    public static class Binding {
        public final ImageView pinIcon;
        public final TextView pinCountText;

        Binding(Context context) {
            pinIcon = new ImageView(context);
            pinCountText = new TextView(context);
        }
    }

    final PinItem item;
    Binding binding;

    public PinnableItemFragment(PinItem item) {
        this.item = item;
    }

    @Override
    public void onAttach(Context context) {
        // Views are created on every attach, so a later attach replaces the binding with fresh
        // views, and nothing here adds them to a layout.
        binding = new Binding(context);
        // The icon shows item.pinned as it was at attach time, and a later change to the item is
        // not shown until the icon is set again.
        binding.pinIcon.setImageResource(item.pinned ? R.drawable.ic_pinned : R.drawable.ic_pin);
        binding.pinCountText.setText(String.valueOf(item.pinCount));
        // Any type outside 0-28 takes ClickDispatcher's pin-toggle branch.
        binding.pinIcon.setOnClickListener(new ClickDispatcher(-1, this));
    }

    public PinItem getItem() {
        return item;
    }

    public Binding getBinding() {
        return binding;
    }
}
