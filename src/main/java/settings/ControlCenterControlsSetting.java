package settings;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.ControlItem;
import unnamed.SettingsStore;

/** Lists the control-centre controls in their saved order; dragging a row reorders them. */
public class ControlCenterControlsSetting extends Activity {
    public final ArrayList controls = new ArrayList();
    public RecyclerView.Adapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order is saved as ComponentName.toString() values, "ComponentInfo{pkg/cls};".
        for (String name : SettingsStore.loadControlOrder(this).split(";")) {
            ComponentName component = ComponentName.unflattenFromString(name.replace("ComponentInfo{", "").replace("}", ""));
            if (component != null) {
                controls.add(new ControlItem(new Intent().setComponent(component)));
            }
        }
        adapter = new ControlsAdapter();
        RecyclerView list = new RecyclerView(this);
        list.setAdapter(adapter);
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
            ComponentName component = ((ControlItem) controls.get(position)).intent.getComponent();
            ((TextView) holder.itemView).setText(component.flattenToShortString());
        }
    }
}
