/*
 * Declares suspending operations that take a continuation reference, with flagged variants, plus
 * cancellation.
 */
package unnamed;

public interface CoroutineAction {
   Object runSuspending(ContinuationRef continuation);

   Object runSuspendingFlagged(boolean flag, ContinuationRef continuation);

   Object startSuspending(boolean flag, ContinuationRef continuation);

   void cancel();
}
