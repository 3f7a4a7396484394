package com.model.creative.launcher.allapps;

/** A section of the all-apps list, known by its first item. */
public class AlphabeticalAppsList$SectionInfo {
    public AlphabeticalAppsList$AdapterItem firstAppItem;
}
