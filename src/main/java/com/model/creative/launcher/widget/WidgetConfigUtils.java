package com.model.creative.launcher.widget;

/** Widget config helpers; reading initFlag makes sure the class is initialized. */
public final class WidgetConfigUtils {
    public static int initFlag;
}
