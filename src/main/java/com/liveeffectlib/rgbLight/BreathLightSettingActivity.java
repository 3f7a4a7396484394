package com.liveeffectlib.rgbLight;

import android.app.Activity;
import android.os.Bundle;

/** Settings of the breath (edge) light, with a live preview. */
public class BreathLightSettingActivity extends Activity {
    public BreathLightView lightPreview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lightPreview = new BreathLightView(this);
        setContentView(lightPreview);
    }
}
