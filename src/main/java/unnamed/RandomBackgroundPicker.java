package unnamed;

import java.util.ArrayList;

/** Role bag: kind 6 builds purchase-flow parameters from `items` and `extra`. */
public class RandomBackgroundPicker {
    public final int kind;
    public final boolean flag;
    public FlowOption extra;
    public ArrayList items;

    public RandomBackgroundPicker(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public FlowParams build() {
        return new FlowParams(items, extra);
    }

    // Random path-theme background: the candidate drawables, the generator and the chosen index.
    private static final RandomBackgroundPicker INSTANCE = new RandomBackgroundPicker(0, false);
    public final Object drawables = new BackgroundDrawableHolder();
    public final Object random = new java.util.Random();
    public final Object index = new java.util.concurrent.atomic.AtomicInteger(-1);

    public static RandomBackgroundPicker getInstance() {
        return INSTANCE;
    }
}
