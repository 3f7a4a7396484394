package com.model.creative.launcher.allapps;

/** A row item of the all-apps list; viewType says how it is drawn. */
public class AlphabeticalAppsList$AdapterItem {
    public int viewType;
}
