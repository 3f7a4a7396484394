package com.android.customization.picker.data.config;

/** Category of a widget, stored with its settings by name(). */
public enum WidgetType {
    OTHER
}
