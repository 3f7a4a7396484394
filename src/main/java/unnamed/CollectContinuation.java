/*
 * Resume state for StateCollector.collect: invokeSuspend saves the result, sets the sign bit of
 * label and calls collect again with null and this continuation.
 */
package unnamed;

public final class CollectContinuation extends ContinuationImpl {
    public final StateCollector collector;
    public int label;
    public Object result;

    public CollectContinuation(StateCollector collector, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.collector = collector;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
