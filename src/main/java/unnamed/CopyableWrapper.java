/*
 * Wraps a WrappedValue, exposes it through ValueSource, and makes clone return the inherited copy
 * result.
 */
package unnamed;

public final class CopyableWrapper extends ValueWrapper implements ValueSource {
    public CopyableWrapper(WrappedValue jsonArray) {
        super(jsonArray);
    }

    @Override
    public final WrappedValue getValue() {
        return this.value;
    }

    @Override
    public final Object clone() {
        return copy();
    }
}
