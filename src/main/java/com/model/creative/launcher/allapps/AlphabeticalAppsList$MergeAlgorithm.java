package com.model.creative.launcher.allapps;

/** Decides whether two adjacent sections of the all-apps list are shown as one. */
public interface AlphabeticalAppsList$MergeAlgorithm {
    boolean continueMerging(AlphabeticalAppsList$SectionInfo section, AlphabeticalAppsList$SectionInfo withSection,
            int sectionAppCount, int numAppsPerRow, int mergeCount);
}
