package com.iconlib.edit.studio.bean;

/** The logo layer of an edited icon. */
public class Logo extends IconLayer {
}
