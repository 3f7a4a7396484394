package com.model.creative.launcher;

import java.util.ArrayList;
import java.util.List;

/** Another launcher brand: its package names and the installed apps that match them. */
public class LauncherBean {
    public final String name;
    private final ArrayList<String> pkgs;
    private final ArrayList apps = new ArrayList();

    public LauncherBean(String name, ArrayList<String> pkgs) {
        this.name = name;
        this.pkgs = pkgs;
    }

    public List<String> getPkgs() {
        return pkgs;
    }

    public List getApps() {
        return apps;
    }
}
