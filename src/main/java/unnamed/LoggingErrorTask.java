/*
 * Task whose failure handler logs the throwable through the inherited logger and reports it
 * handled.
 */
package unnamed;

public class LoggingErrorTask extends BaseTask {
   public LoggingErrorTask(TaskHost host, boolean preserveCause) {
      super(host, preserveCause);
   }

   @Override
   public final boolean handleFailure(Throwable t) {
      TypefaceCache.log(this.logger, t);
      return true;
   }
}
