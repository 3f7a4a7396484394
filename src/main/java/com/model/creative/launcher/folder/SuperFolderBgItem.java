package com.model.creative.launcher.folder;

/** A super-folder background: the image file it is drawn from. */
public class SuperFolderBgItem {
    public String filePath;

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
