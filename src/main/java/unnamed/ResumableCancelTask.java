/*
 * Completion node that, when cancelled, either hands the throwable to a callback or resumes a
 * waiting target with the job's final state.
 */
package unnamed;

public final class ResumableCancelTask extends CompletionNode {
   public final int mode;
   public final Object delegate;

   public ResumableCancelTask(int mode, Object delegate) {
      this.mode = mode;
      this.delegate = delegate;
   }

   @Override
   public final boolean shouldHandleCancel() {
      // Every mode returns false.
      switch (this.mode) {
         case 0:
         default:
            return false;
      }
   }

   @Override
   public final void onCancelled(Throwable throwable) {
      switch (this.mode) {
         // Mode 0 passes the throwable straight to the CancelCallback delegate.
         case 0:
            ((CancelCallback)this.delegate).invoke(throwable);
            return;
         default:
            JobBase job = job();
            Object state = JobBase.STATE.get(job);
            ResumeTarget target = (CancellableResumeTarget)this.delegate;
            // Any other mode reads the job's state and resumes the target with a failure built
            // from the stored cause when the state is a FailedState, or otherwise with the unboxed
            // state.
            if (state instanceof FailedState) {
               target.resumeWith(WeatherParser.createFailure(((FailedState)state).cause));
            } else {
               target.resumeWith(BaseKey.unboxState(state));
            }
      }
   }
}
