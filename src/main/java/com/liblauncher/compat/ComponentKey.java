/*
 * Holds one app launch component in a final field set once by the constructor.
 */
package com.liblauncher.compat;

import android.content.ComponentName;

/** An app's launch component. */
public class ComponentKey {
    public final ComponentName componentName;

    public ComponentKey(ComponentName componentName) {
        this.componentName = componentName;
    }
}
