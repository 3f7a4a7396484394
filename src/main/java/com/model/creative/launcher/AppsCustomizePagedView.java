package com.model.creative.launcher;

/** The all-apps pages. */
public class AppsCustomizePagedView {
    /** Rows of icons on an all-apps page. */
    public static int ALLAPPS_PAGE_COUNTY = 6;
}
