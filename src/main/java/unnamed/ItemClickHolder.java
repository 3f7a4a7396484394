package unnamed;

/** Click target of a selectable list: clicks act on its adapter. */
public final class ItemClickHolder {
    public final SelectableListAdapter adapter;

    public ItemClickHolder(SelectableListAdapter adapter) {
        this.adapter = adapter;
    }
}
