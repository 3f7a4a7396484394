// Stand-in for material ExpandableTransformationBehavior (AAR-only): b is the running expand/collapse animation.
package com.google.android.material.transformation;

import android.animation.AnimatorSet;

public class ExpandableTransformationBehavior {
    public AnimatorSet b;
}
