package unnamed;

import android.content.Context;

import com.liblauncher.freestyle.bean.FreeStyleItemBean;

/** The shape template of a free-style icon style, filled with shapeColor; preview mode draws sample icons. */
public class FreeStyleShapeTemplate extends IconShapeTemplate {
    public final Context context;
    public final FreeStyleItemBean style;
    public boolean previewMode = true;
    public int shapeColor;

    public FreeStyleShapeTemplate(Context context, FreeStyleItemBean style) {
        this.context = context;
        this.style = style;
    }

    public void setPreviewMode(boolean previewMode) {
        this.previewMode = previewMode;
    }

    public void setShapeColor(int shapeColor) {
        this.shapeColor = shapeColor;
    }
}
