/*
 * Double-checked lazy init: the volatile field is read without locking, and the lock is taken only
 * while it is null. The value is rechecked under the lock, so each instance stores one logger.
 */
package unnamed;

import java.util.logging.Logger;

/**
 * Creates the named logger on first use.
 */
public final class LazyLogger {
  public final Object lock = new Object();
  public final String loggerName;
  public volatile Logger logger;

  public LazyLogger(Class<?> cls) {
    loggerName = cls.getName();
  }

  public final Logger getLogger() {
    Logger result = logger;
    if (result != null) return result;

    synchronized (lock) {
      result = logger;
      if (result == null) logger = result = Logger.getLogger(loggerName);
    }
    return result;
  }
}
