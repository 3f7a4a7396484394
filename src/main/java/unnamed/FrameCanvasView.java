package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.widgetbox.lib.framewidget.AddImageView;
import com.widgetbox.lib.framewidget.FrameBean;

import java.util.ArrayList;

/** The frame editor canvas: layoutMain holds the frame and its photo slots; it is what gets saved. */
public class FrameCanvasView extends FrameLayout {
    public final Context context;
    public FrameBean frameItem;
    public String savePath;
    public String imagePath;

    public FrameCanvasView(Context context) {
        super(context);
        this.context = context;
        FrameLayout layoutMain = new FrameLayout(context);
        layoutMain.setId(R.id.layoutMain);
        addView(layoutMain, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Adds every AddImageView under view to out, depth first. */
    public static void collectAddImageViews(ArrayList out, View view) {
        if (view instanceof AddImageView) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectAddImageViews(out, group.getChildAt(i));
            }
        }
    }
}
