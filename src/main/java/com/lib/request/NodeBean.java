package com.lib.request;

/** A server node: its name, preview URL and its typed resources (e.g. an icon pack). */
public class NodeBean<T> {
    private final String name;
    private final String preview;
    private final T resources;

    public NodeBean(String name, String preview, T resources) {
        this.name = name;
        this.preview = preview;
        this.resources = resources;
    }

    public String getName() {
        return name;
    }

    public String getPreview() {
        return preview;
    }

    public T getResources() {
        return resources;
    }
}
