package com.iconlib.edit.studio;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import unnamed.ScaleGestureHandler;

/** The icon studio editor: a preview that pinches to zoom, with its scale shown as a percentage. */
public class MainActivity extends Activity {
    /** Number of icons being edited. */
    public static int count;
    Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(this);
        ScaleGestureDetector detector = new ScaleGestureDetector(this, new ScaleGestureHandler(this));
        binding.root.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
        setContentView(binding.root);
    }

    public Binding getBinding() {
        return binding;
    }

    public static class Binding {
        public final FrameLayout root;
        public final View previewView;
        public final TextView scaleText;
        /** The editing sections, one tab per pager page. */
        public final com.google.android.material.tabs.TabLayout tabs;

        public Binding(Context context) {
            root = new FrameLayout(context);
            previewView = new View(context);
            root.addView(previewView);
            scaleText = new TextView(context);
            root.addView(scaleText);
            tabs = new com.google.android.material.tabs.TabLayout(context);
            root.addView(tabs);
        }
    }
}
