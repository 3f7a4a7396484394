/*
 * View whose background is one breath-light drawable, so the light follows the view's bounds;
 * getBreathLight exposes it for recolouring.
 */
package com.liveeffectlib.rgbLight;

import android.content.Context;
import android.view.View;

/** Previews the breath light around its edges. */
public class BreathLightView extends View {
    private final BreathLight breathLight = new BreathLight();

    public BreathLightView(Context context) {
        super(context);
        setBackground(breathLight);
    }

    public BreathLight getBreathLight() {
        return breathLight;
    }
}
