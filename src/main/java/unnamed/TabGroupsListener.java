package unnamed;

import java.util.List;

/** Receives the remote tab items to group into tabs. */
public interface TabGroupsListener {
    void updateTabs(List items);
}
