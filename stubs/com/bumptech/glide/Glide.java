// Stand-in for Glide (AAR-only): the request manager of a context; its loads are unnamed.ImageRequest.
package com.bumptech.glide;

import android.content.Context;

import unnamed.ImageRequest;

public class Glide {
    public static Glide with(Context context) {
        return new Glide();
    }

    public ImageRequest load(Object model) {
        return new ImageRequest(model);
    }
}
