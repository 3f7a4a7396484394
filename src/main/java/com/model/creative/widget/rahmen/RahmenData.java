package com.model.creative.widget.rahmen;

import java.util.ArrayList;
import java.util.List;

/** One photo-frame widget: its photo files (in filesDir). */
public class RahmenData {
    public int widgetId;
    public List photoNames = new ArrayList();
}
