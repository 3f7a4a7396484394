package unnamed;

/** Takes the values a flow emits; returns COROUTINE_SUSPENDED while it cannot take more. */
public interface FlowEmitter {
    Object emit(Object value, Continuation continuation);
}
