/*
 * Builds the control-centre ordering screen. onCreate turns the saved order string into
 * ControlItem entries and falls back to launchable activities when none of them parse. It then
 * shows the entries in a RecyclerView of text rows and attaches a drag helper whose moves go to a
 * wrapper callback. The adapter reads the shared controls list on every bind.
 */
package settings;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.AllAppsList;

import java.util.ArrayList;

import unnamed.AutoScrollHelper;
import unnamed.ControlItem;
import unnamed.ItemTouchCallback;
import unnamed.SettingsStore;
import unnamed.TouchCallback;
import unnamed.TypedWrapper;

/** Lists the control-centre controls in their saved order (the launchable apps until an order is saved); dragging a row reorders them. */
public class ControlCenterControlsSetting extends Activity {
    public final ArrayList controls = new ArrayList();
    public RecyclerView.Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order is saved as ComponentName.toString() values, "ComponentInfo{pkg/cls};".
        for (String name : SettingsStore.loadControlOrder(this).split(";")) {
            // Stripping the wrapper leaves "pkg/cls" for unflattenFromString. An entry it cannot
            // parse, such as the single empty string that split returns for an empty saved order,
            // yields null and is skipped.
            ComponentName component = ComponentName.unflattenFromString(name.replace("ComponentInfo{", "").replace("}", ""));
            if (component != null) {
                controls.add(new ControlItem(new Intent().setComponent(component)));
            }
        }
        // The screen falls back to the activities listed by AllAppsList only when no saved entry
        // parsed.
        if (controls.isEmpty()) {
            for (ResolveInfo info : AllAppsList.findActivitiesForPackage(this, null)) {
                controls.add(new ControlItem(new Intent().setClassName(info.activityInfo.packageName, info.activityInfo.name)));
            }
        }
        adapter = new ControlsAdapter();
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        ItemTouchCallback rowsCallback = new TypedWrapper(19, this);
        // The helper registers itself as the list's touch listener, so it need not be kept in a
        // field.
        new AutoScrollHelper(list, new TouchCallback() {
            @Override
            public void onMove(RecyclerView recyclerView, RecyclerView.ViewHolder dragged, View target) {
                // The target view is turned into its holder because the row callback works on
                // pairs of holders.
                rowsCallback.onItemMove(dragged, recyclerView.getChildViewHolder(target));
            }
        });
        setContentView(list);
    }

    static final class Row extends RecyclerView.ViewHolder {
        Row(TextView view) {
            super(view);
        }
    }

    final class ControlsAdapter extends RecyclerView.Adapter<Row> {
        @Override
        public int getItemCount() {
            return controls.size();
        }

        @Override
        public Row onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Row(new TextView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(Row holder, int position) {
            // Both ways of filling the list give each intent an explicit component, so
            // getComponent is not null here.
            ComponentName component = ((ControlItem) controls.get(position)).intent.getComponent();
            ((TextView) holder.itemView).setText(component.flattenToShortString());
        }
    }
}
