/*
 * Resume state for FlowEmitter.emit: invokeSuspend saves the result, sets label's sign bit and
 * re-enters emit with null and itself.
 */
package unnamed;

public final class EmitContinuation extends ContinuationImpl {
    public final FlowEmitter emitter;
    public int label;
    public Object result;

    public EmitContinuation(FlowEmitter flowEmitter, Continuation continuation) {
        super(continuation);
        this.emitter = flowEmitter;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
