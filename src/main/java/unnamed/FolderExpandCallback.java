/*
 * Receives the result of a Request and turns each returned NodeBean into a FolderExpandBgBean that
 * carries the node's name and preview. It then posts the list to the UI thread through container.
 * onResult and onUpgrade(ArrayList) convert results the same way but hand them to different
 * runnables: FolderExpandRunnable with 0, or ViewUpdateTask with 2, each given the fields set in
 * the constructor. onFail and onUpgrade(String) ignore their input.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cool.launcher.folder.FolderExpandBgBean;
import com.lib.request.NodeBean;
import com.lib.request.Request;

import java.util.ArrayList;
import java.util.Iterator;

public final class FolderExpandCallback implements Request.Callback {

    public final ViewGroup container;
    public final RecyclerView recyclerView;
    public final ArrayList nodes;
    public final View anchorView;

    @Override
    public final void onFail(Throwable error) {
    }

    @Override
    public final void onResult(ArrayList result) {
        ArrayList backgrounds = new ArrayList();

        Iterator iterator;
        for (iterator = result.iterator(); iterator.hasNext();) {
            NodeBean node = (NodeBean) iterator.next();
            // The cast holds only for FolderExpandBgBean resources, the type resourcesType
            // declares; any other type throws ClassCastException before anything is posted.
            FolderExpandBgBean background = (FolderExpandBgBean) node.getResources();
            // The resources object is updated in place, so the node's own resources also gain the
            // name and preview URL.
            background.setName(node.getName());
            background.setPreviewUrl(node.getPreview());
            backgrounds.add(background);
        }

        // View.post runs the task on the UI thread, whatever thread delivers the result.
        container.post(new FolderExpandRunnable(nodes, backgrounds, anchorView, recyclerView, 0));
    }

    @Override
    public final void onUpgrade(String version) {
    }

    @Override
    public final void onUpgrade(ArrayList result) {
        ArrayList backgrounds = new ArrayList();

        for (Iterator it = result.iterator(); it.hasNext();) {
            NodeBean node = (NodeBean) it.next();
            FolderExpandBgBean background = (FolderExpandBgBean) node.getResources();
            background.setName(node.getName());
            background.setPreviewUrl(node.getPreview());
            backgrounds.add(background);
        }
        container.post(new ViewUpdateTask(nodes, backgrounds, recyclerView, anchorView, 2));
    }

    /** Each node's resources are read as a FolderExpandBgBean. */
    @Override
    public final Class resourcesType() {
        return FolderExpandBgBean.class;
    }

    public FolderExpandCallback(ViewGroup container, ArrayList nodes, View anchorView, RecyclerView recyclerView) {
        this.container = container;
        this.nodes = nodes;
        this.anchorView = anchorView;
        this.recyclerView = recyclerView;
    }
}
