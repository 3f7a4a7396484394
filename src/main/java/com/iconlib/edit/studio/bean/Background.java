package com.iconlib.edit.studio.bean;

/** The background layer of an edited icon. */
public class Background extends IconLayer {
}
