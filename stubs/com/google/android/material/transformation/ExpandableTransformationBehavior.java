// Stand-in for material ExpandableTransformationBehavior (AAR-only): the running expand/collapse animation.
package com.google.android.material.transformation;

import android.animation.AnimatorSet;

public class ExpandableTransformationBehavior {
    public AnimatorSet currentAnimation;
}
