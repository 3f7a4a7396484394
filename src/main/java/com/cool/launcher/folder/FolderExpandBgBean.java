package com.cool.launcher.folder;

/** A folder-expand background offered by the server: its name and preview image URL. */
public class FolderExpandBgBean {
    private String name;
    private String previewUrl;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }
}
