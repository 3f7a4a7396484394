/*
 * Adapts a ValueListener to LifecycleState. onChanged forwards each value to the listener's
 * invoke. equals and hashCode both follow the wrapped function, so two wrappers around the same
 * listener compare equal.
 */
package unnamed;

public final class ObserverWrapper2 implements LifecycleState, FunctionHolder {

    public final ValueListener delegate;

    public ObserverWrapper2(ValueListener listener) {
        this.delegate = listener;
    }

    @Override
    public final FunctionRef getFunction() {
        return this.delegate;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean same;
        // The other object must implement both interfaces; anything else is unequal.
        if (!(obj instanceof LifecycleState) || !(obj instanceof FunctionHolder)) {
            same = false;
        } else {
            // Compares the wrapped functions by equals, as hashCode does.
            if (this.delegate.equals(((FunctionHolder) obj).getFunction())) {
                same = true;
            } else {
                same = false;
            }
        }
        return same;
    }

    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.delegate.invoke(obj);
    }
}
