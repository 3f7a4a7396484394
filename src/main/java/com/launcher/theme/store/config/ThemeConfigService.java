package com.launcher.theme.store.config;

/** The theme store's configuration; osStyle names the style of the store's themes. */
public class ThemeConfigService {
    public static String osStyle = "";
}
