package com.liblauncher.freestyle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import unnamed.FreeStyleShapeTemplate;

/** Preview of a free-style icon: the template's shape in its colour, scaled by the icon size. */
public class FreeStylePreviewView extends View {
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    FreeStyleShapeTemplate template;
    float iconSizeScale = 1f;

    public FreeStylePreviewView(Context context) {
        super(context);
    }

    public void setIconSizeScale(float iconSizeScale) {
        this.iconSizeScale = iconSizeScale;
        invalidate();
    }

    /** (sic) Sets the template drawn. */
    public void setShapeTempalte(FreeStyleShapeTemplate template) {
        this.template = template;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (template != null) {
            paint.setColor(template.shapeColor);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f * iconSizeScale, paint);
        }
    }
}
