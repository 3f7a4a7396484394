/*
 * Cancellation exception tied to the job handle that was cancelled, with an optional cause. Two
 * instances are equal when message, job and cause are all equal, with a null job treated as
 * NoOpHandle.INSTANCE. hashCode and toString use the same substitution, so they agree with equals.
 * No stack trace is recorded.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    /**
     * Marked transient, so the handle is left out of Java serialization.
     */
    public final transient JobHandle job;

    public JobCancellationException(String message, Throwable cause, JobHandle job) {
        super(message);
        this.job = job;
        if (cause != null) {
            initCause(cause);
        }
    }

    // a missing job counts as the no-op handle in equals, hashCode and toString
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof JobCancellationException) {
            JobCancellationException jobCancellationException = (JobCancellationException) obj;
            if (ObjectChecks.areEqual(jobCancellationException.getMessage(), getMessage())) {
                Object otherJob = jobCancellationException.job == null ? NoOpHandle.INSTANCE : jobCancellationException.job;
                Object thisJob = this.job == null ? NoOpHandle.INSTANCE : this.job;
                if (ObjectChecks.areEqual(otherJob, thisJob) && ObjectChecks.areEqual(jobCancellationException.getCause(), getCause())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Replaces the trace with an empty array and skips capturing the current stack, so
        // creating this exception costs no stack walk.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    public final int hashCode() {
        String message = getMessage();
        Object job = this.job == null ? NoOpHandle.INSTANCE : this.job;
        // Combines the parts as (jobHash + 31 * messageHash) * 31 + causeHash; a null cause adds
        // 0.
        int iHashCode = ((job != null ? job.hashCode() : 0) + (message.hashCode() * 31)) * 31;
        Throwable cause = getCause();
        return iHashCode + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return super.toString() + "; job=" + (this.job == null ? NoOpHandle.INSTANCE : this.job);
    }
}
