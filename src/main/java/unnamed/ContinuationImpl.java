/*
 * Drives a suspend function's frame: each resume runs invokeSuspend once and hands its outcome on
 * to completion, the caller's continuation.
 */
package unnamed;

/** A suspend function's frame: resuming re-enters invokeSuspend and, once it finishes, resumes the caller. */
public abstract class ContinuationImpl implements Continuation {
    public final Continuation completion;

    public ContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    protected abstract Object invokeSuspend(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            // A suspended frame is resumed again later, so completion is not called now.
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return;
            }
        } catch (Throwable e) {
            outcome = WeatherParser.createFailure(e);
        }
        completion.resumeWith(outcome);
    }
}
